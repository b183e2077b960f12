// Stand-in for the camera library's completing task. Kind 0 applies the session config of a
// camera control, kind 25 hands on the value or the error of an observable.
package camera.bridge;

public final class ControlTask implements Runnable {
    public final Object a;
    public final futures.Completer b;
    public final int c;

    public ControlTask(Object a, futures.Completer b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        if (c == 0) {
            ((CameraControlImpl) a).sessionConfigs++;
            b.b(null);
        } else {
            cameracore.ObservableValue observable = (cameracore.ObservableValue) a;
            if (observable.b != null) {
                b.d(observable.b);
            } else {
                b.b(observable.a);
            }
        }
    }
}

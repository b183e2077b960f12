// Stand-in for the camera library's completing task. Kind 0 applies the session config of a
// camera control, kind 25 hands on the value or the error of an observable.
package camera.bridge;

public final class ControlTask implements Runnable {
    public final Object target;
    public final futures.Completer completer;
    public final int kind;

    public ControlTask(Object target, futures.Completer completer, int kind) {
        this.target = target;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((CameraControlImpl) target).sessionConfigs++;
            completer.set(null);
        } else {
            cameracore.ObservableValue observable = (cameracore.ObservableValue) target;
            if (observable.error != null) {
                completer.setException(observable.error);
            } else {
                completer.set(observable.value);
            }
        }
    }
}

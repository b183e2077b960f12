// Stand-in for the camera library's auto-exposure pre-capture task of a capture pipeline.
package camera.bridge;

public final class AePreCaptureTask {
    public final CameraControlImpl a;
    public final State b = new State();

    public AePreCaptureTask(CameraControlImpl a) {
        this.a = a;
    }

    // b: whether the pre-capture was triggered.
    public static final class State {
        public boolean b;
    }
}

// Stand-in for the camera library's auto-exposure pre-capture task of a capture pipeline.
package camera.bridge;

public final class AePreCaptureTask {
    public final CameraControlImpl control;
    public final State state = new State();

    public AePreCaptureTask(CameraControlImpl control) {
        this.control = control;
    }

    // Whether the pre-capture was triggered.
    public static final class State {
        public boolean triggered;
    }
}

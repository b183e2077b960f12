// Stand-in for the camera library's post-capture task of a capture pipeline.
package camera.bridge;

public final class PostCaptureTask {
    public final CameraControlImpl control;

    public PostCaptureTask(CameraControlImpl control) {
        this.control = control;
    }
}

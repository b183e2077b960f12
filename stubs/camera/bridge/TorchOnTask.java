// Stand-in for the camera library's torch-on task of a capture pipeline.
package camera.bridge;

public final class TorchOnTask {
    public final CameraControlImpl control;

    public TorchOnTask(CameraControlImpl control) {
        this.control = control;
    }
}

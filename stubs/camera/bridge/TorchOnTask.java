// Stand-in for the camera library's torch-on task of a capture pipeline.
package camera.bridge;

public final class TorchOnTask {
    public final CameraControlImpl a;

    public TorchOnTask(CameraControlImpl a) {
        this.a = a;
    }
}

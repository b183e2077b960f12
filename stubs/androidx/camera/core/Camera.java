// Stand-in for a camera of the camera library, as bound to a lifecycle: it hands out its control.
package androidx.camera.core;

public class Camera {
    private final CameraControl cameraControl = new CameraControl();

    public CameraControl getCameraControl() {
        return cameraControl;
    }
}

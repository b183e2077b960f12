// Stand-in for the camera library's camera (a device): hands out its camera info.
package cameracore;

public final class DeviceCamera {
    public final DeviceCameraInfo cameraInfo;

    public DeviceCamera(DeviceCameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    public DeviceCameraInfo getCameraInfo() {
        return cameraInfo;
    }
}

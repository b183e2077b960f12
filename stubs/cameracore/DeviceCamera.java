// Stand-in for the camera library's camera (a device): hands out its camera info.
package cameracore;

public final class DeviceCamera {
    public final DeviceCameraInfo a;

    public DeviceCamera(DeviceCameraInfo a) {
        this.a = a;
    }

    public DeviceCameraInfo a() {
        return a;
    }
}

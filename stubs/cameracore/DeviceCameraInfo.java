// Stand-in for the camera library's camera info of one device camera (a plain value).
package cameracore;

public final class DeviceCameraInfo {
}

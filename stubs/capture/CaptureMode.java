// Stand-in for the camera library's capture mode states.
package capture;

public enum CaptureMode {
    UNKNOWN
}

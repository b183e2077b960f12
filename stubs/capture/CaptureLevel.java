// Stand-in for the camera library's capture level states.
package capture;

public enum CaptureLevel {
    UNKNOWN
}

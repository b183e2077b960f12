// Stand-in for the camera library's capture format states.
package capture;

public enum CaptureFormat {
    UNKNOWN
}

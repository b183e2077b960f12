// Stand-in for the camera library's set of tags attached to a capture.
package capture;

public final class CaptureTags {
    /** The empty tag set. */
    public static final CaptureTags DEFAULT = new CaptureTags();

    private CaptureTags() {
    }
}

// Stand-in for the camera library's postview input: an image frame, its format and rotation.
package common;

public final class PostviewInput {
    public Object data;
    public int format;
    public int rotationDegrees;
}

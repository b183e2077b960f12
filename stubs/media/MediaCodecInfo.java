// Stand-in for the media library's codec info: the MIME type a codec handles and the largest
// frame width it decodes.
package media;

public final class MediaCodecInfo {
    public final String b;
    public final int a;

    public MediaCodecInfo(String b, int a) {
        this.b = b;
        this.a = a;
    }

    // Whether the codec can decode the format; the second argument asks for a warning in the log.
    public boolean c(Format format, boolean log) {
        return format.a <= a;
    }
}

// Stand-in for the media library's codec info: the MIME type a codec handles and the largest
// frame width it decodes.
package media;

public final class MediaCodecInfo {
    public final String mimeType;
    public final int maxWidth;

    public MediaCodecInfo(String mimeType, int maxWidth) {
        this.mimeType = mimeType;
        this.maxWidth = maxWidth;
    }

    // Whether the codec can decode the format; the second argument asks for a warning in the log.
    public boolean isFormatSupported(Format format, boolean log) {
        // Checks width only; the library's codec info also checks codec profile support.
        return format.width <= maxWidth;
    }
}

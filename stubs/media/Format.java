// Stand-in for the media library's format of a track: MIME type, codecs string and frame width.
package media;

public final class Format {
    public final String sampleMimeType;
    public final String codecs;
    public final int width;

    public Format(String sampleMimeType, String codecs, int width) {
        this.sampleMimeType = sampleMimeType;
        this.codecs = codecs;
        this.width = width;
    }
}

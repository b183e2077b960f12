// Stand-in for the media library's codec lookup: a Dolby Vision stream can also be decoded by a
// plain codec of its base layer, named by its codecs string.
package media;

public final class CodecLookup {
    private CodecLookup() {
    }

    public static String alternativeMimeType(Format format) {
        if (!"video/dolby-vision".equals(format.sampleMimeType) || format.codecs == null) {
            return null;
        }
        if (format.codecs.startsWith("dvhe") || format.codecs.startsWith("dvh1")) {
            return "video/hevc";
        }
        if (format.codecs.startsWith("dvav") || format.codecs.startsWith("dva1")) {
            return "video/avc";
        }
        return null;
    }
}

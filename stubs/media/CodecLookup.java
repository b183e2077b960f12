// Stand-in for the media library's codec lookup: a Dolby Vision stream can also be decoded by a
// plain codec of its base layer, named by its codecs string.
package media;

public final class CodecLookup {
    private CodecLookup() {
    }

    public static String b(Format format) {
        if (!"video/dolby-vision".equals(format.n) || format.j == null) {
            return null;
        }
        if (format.j.startsWith("dvhe") || format.j.startsWith("dvh1")) {
            return "video/hevc";
        }
        if (format.j.startsWith("dvav") || format.j.startsWith("dva1")) {
            return "video/avc";
        }
        return null;
    }
}

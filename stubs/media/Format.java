// Stand-in for the media library's format of a track: MIME type, codecs string and frame width.
package media;

public final class Format {
    public final String n;
    public final String j;
    public final int a;

    public Format(String n, String j, int a) {
        this.n = n;
        this.j = j;
        this.a = a;
    }
}

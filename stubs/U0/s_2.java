// Stand-in for the media library's format of a track: MIME type, codecs string and frame width.
package U0;

public final class s_2 {
    public final String n;
    public final String j;
    public final int a;

    public s_2(String n, String j, int a) {
        this.n = n;
        this.j = j;
        this.a = a;
    }
}

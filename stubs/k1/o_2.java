// Stand-in for the media library's codec info: the MIME type a codec handles and the largest
// frame width it decodes.
package k1;

public final class o_2 {
    public final String b;
    public final int a;

    public o_2(String b, int a) {
        this.b = b;
        this.a = a;
    }

    // Whether the codec can decode the format; the second argument asks for a warning in the log.
    public boolean c(U0.s_2 format, boolean log) {
        return format.a <= a;
    }
}

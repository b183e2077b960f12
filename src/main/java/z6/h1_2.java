package z6;

/** A resolution filter that prefers one size. */
public class h1_2 {
    public final android.util.Size a;

    public h1_2(android.util.Size a) {
        this.a = a;
    }
}

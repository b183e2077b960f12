package N0;

/** A callback of the kind given, bound to the api it reports back through (kind 1: an analyzer). */
public class h_2 {
    public final int a;
    public final Object b;

    public h_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}

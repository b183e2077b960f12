package z6;

/** An observer that the engine side created, bound to the api it reports back through. */
public class c_2 {
    public final d_2 a;

    public c_2(d_2 a) {
        this.a = a;
    }
}

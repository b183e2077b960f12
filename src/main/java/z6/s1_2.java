package z6;

/** A video record event listener that the engine side created, bound to its api. */
public class s1_2 {
    public final t1_2 a;

    public s1_2(t1_2 a) {
        this.a = a;
    }
}

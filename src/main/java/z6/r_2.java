package z6;

/** The result of a call made on the plugin side: a value, or the Throwable it failed with. */
public final class r_2 {
    public final Object a;

    public r_2(Object a) {
        this.a = a;
    }
}

package z6;

/** Hands a plugin-side result on to its callback. */
public final class n1_2 {
    private n1_2() {
    }

    public static void c(r_2 result, W6.l_2 callback) {
        callback.invoke(result);
    }
}

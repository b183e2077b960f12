package camera;

/** Hands a plugin-side result on to its callback. */
public final class CallResults {
    private CallResults() {
    }

    public static void deliver(CallResult result, W6.l_2 callback) {
        callback.invoke(result);
    }
}

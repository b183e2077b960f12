/*
 * Static helper that invokes a Kotlin Function1 with the result on the calling thread. The
 * callback's return value is discarded.
 */
package camera;

import kotlin.jvm.functions.Function1;

/** Hands a plugin-side result on to its callback. */
public final class CallResults {
    private CallResults() {
    }

    public static void deliver(CallResult result, Function1<? super CallResult, ?> callback) {
        callback.invoke(result);
    }
}

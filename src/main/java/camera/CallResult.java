/*
 * Holds either outcome in one Object field, so a reader tells failure from success by testing for
 * a Throwable.
 */
package camera;

/** The result of a call made on the plugin side: a value, or the Throwable it failed with. */
public final class CallResult {
    public final Object value;

    public CallResult(Object value) {
        this.value = value;
    }
}

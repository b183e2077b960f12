/*
 * A single-method interface, so a lambda can serve as the callback.
 */
package camera;

/** The callback that gets the result of a call made on the plugin side. */
public interface CallResultCallback {
    void onResult(CallResult result);
}

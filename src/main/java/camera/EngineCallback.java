/*
 * Pairs an int kind with the api object it reports through. Both are set once, and the api is held
 * as a plain Object.
 */
package camera;

/** A callback of the kind given, bound to the api it reports back through (kind 1: an analyzer). */
public class EngineCallback {
    public final int kind;
    public final Object api;

    public EngineCallback(int kind, Object api) {
        this.kind = kind;
        this.api = api;
    }
}

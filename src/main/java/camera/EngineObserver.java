/*
 * Holds the observer api it calls back through in a final field set at construction.
 */
package camera;

/** An observer that the engine side created, bound to the api it reports back through. */
public class EngineObserver {
    public final ObserverApiImpl api;

    public EngineObserver(ObserverApiImpl api) {
        this.api = api;
    }
}

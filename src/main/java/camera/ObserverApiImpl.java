/*
 * Concrete class with no behaviour of its own. EngineObserver holds one to report through.
 */
package camera;

/** The observer api that the registrar's channels use. */
public class ObserverApiImpl extends ObserverApi {
    public ObserverApiImpl(ApiRegistrar registrar) {
        super(registrar);
    }
}

/*
 * Abstract layer between ApiBase and ObserverApiImpl that adds no members. It only forwards the
 * registrar.
 */
package camera;

/** The api of the observers that the engine side creates; ObserverApiImpl implements it. */
public abstract class ObserverApi extends ApiBase {
    public ObserverApi(ApiRegistrar registrar) {
        super(registrar);
    }
}

/*
 * Has no methods of its own. It only passes the registrar up to ApiBase.
 */
package camera;

/** The api of resolution filters, registered under the engine's ids. */
public class ResolutionFilterApi extends ApiBase {
    public ResolutionFilterApi(ApiRegistrar registrar) {
        super(registrar);
    }
}

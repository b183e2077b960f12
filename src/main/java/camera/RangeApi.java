/*
 * Adds no members to ApiBase. The constructor only forwards the registrar.
 */
package camera;

/** The api of integer ranges, registered under the engine's ids. */
public class RangeApi extends ApiBase {
    public RangeApi(ApiRegistrar registrar) {
        super(registrar);
    }
}

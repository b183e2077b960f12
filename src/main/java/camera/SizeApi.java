/*
 * Only hands the registrar up to ApiBase and adds no calls of its own.
 */
package camera;

/** The api of sizes, registered under the engine's ids. */
public class SizeApi extends ApiBase {
    public SizeApi(ApiRegistrar registrar) {
        super(registrar);
    }
}

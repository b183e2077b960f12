/*
 * Adds nothing to ApiBase. Its constructor only forwards the shared registrar.
 */
package camera;

/** The api of capture request keys, registered under the engine's ids. */
public class CaptureRequestKeyApi extends ApiBase {
    public CaptureRequestKeyApi(ApiRegistrar registrar) {
        super(registrar);
    }
}

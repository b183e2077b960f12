/*
 * Declares no methods beyond ApiBase. The constructor only hands the registrar to the base.
 */
package camera;

/** The api of display-oriented metering point factories, registered under the engine's ids. */
public class MeteringPointFactoryApi extends ApiBase {
    public MeteringPointFactoryApi(ApiRegistrar registrar) {
        super(registrar);
    }
}

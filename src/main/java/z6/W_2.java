package z6;

/** The api of display-oriented metering point factories, registered under the engine's ids. */
public class W_2 extends camera.ApiBase {
    public W_2(camera.ApiRegistrar registrar) {
        super(registrar);
    }
}

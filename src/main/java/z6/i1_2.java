package z6;

/** The api of resolution filters, registered under the engine's ids. */
public class i1_2 extends camera.ApiBase {
    public i1_2(camera.ApiRegistrar registrar) {
        super(registrar);
    }
}

package z6;

/** The api of sizes, registered under the engine's ids. */
public class y_2 extends camera.ApiBase {
    public y_2(camera.ApiRegistrar registrar) {
        super(registrar);
    }
}

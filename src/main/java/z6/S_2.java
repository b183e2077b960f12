package z6;

/** The api of capture request keys, registered under the engine's ids. */
public class S_2 extends camera.ApiBase {
    public S_2(camera.ApiRegistrar registrar) {
        super(registrar);
    }
}

package z6;

/** The api of integer ranges, registered under the engine's ids. */
public class q_2 extends camera.ApiBase {
    public q_2(camera.ApiRegistrar registrar) {
        super(registrar);
    }
}

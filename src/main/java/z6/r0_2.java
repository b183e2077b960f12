package z6;

/** The api of the observers that the engine side creates; d_2 implements it. */
public abstract class r0_2 extends camera.ApiBase {
    public r0_2(camera.ApiRegistrar registrar) {
        super(registrar);
    }
}

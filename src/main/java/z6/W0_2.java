package z6;

/** The api of the video record event listeners that the engine side creates; t1_2 implements it. */
public abstract class W0_2 extends camera.ApiBase {
    public W0_2(camera.ApiRegistrar registrar) {
        super(registrar);
    }
}

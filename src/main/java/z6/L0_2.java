package z6;

/** The api of the analyzers that the engine side creates; o0_2 implements it. */
public abstract class L0_2 extends camera.ApiBase {
    public L0_2(camera.ApiRegistrar registrar) {
        super(registrar);
    }
}

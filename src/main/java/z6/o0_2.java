package z6;

/** The analyzer api that the registrar's channels use. */
public class o0_2 extends L0_2 {
    public o0_2(camera.ApiRegistrar registrar) {
        super(registrar);
    }
}

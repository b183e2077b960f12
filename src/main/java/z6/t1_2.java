package z6;

/** The video record event listener api that the registrar's channels use. */
public class t1_2 extends W0_2 {
    public t1_2(camera.ApiRegistrar registrar) {
        super(registrar);
    }
}

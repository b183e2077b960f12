package z6;

/** The observer api that the registrar's channels use. */
public class d_2 extends r0_2 {
    public d_2(camera.ApiRegistrar registrar) {
        super(registrar);
    }
}

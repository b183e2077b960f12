/*
 * Stores the registrar once in a public final field, through which subclasses reach the instance
 * registry and the context.
 */
package camera;

/** The base of the camera apis: each one reaches the shared registrar through it. */
public abstract class ApiBase {
    public final ApiRegistrar registrar;

    public ApiBase(ApiRegistrar registrar) {
        this.registrar = registrar;
    }
}

/*
 * Concrete subclass with no behaviour of its own. It only forwards the registrar to AnalyzerApi.
 */
package camera;

/** The analyzer api that the registrar's channels use. */
public class AnalyzerApiImpl extends AnalyzerApi {
    public AnalyzerApiImpl(ApiRegistrar registrar) {
        super(registrar);
    }
}

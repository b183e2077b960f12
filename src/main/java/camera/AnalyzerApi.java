/*
 * Adds nothing to ApiBase but its type. The constructor only passes the registrar up.
 */
package camera;

/** The api of the analyzers that the engine side creates; AnalyzerApiImpl implements it. */
public abstract class AnalyzerApi extends ApiBase {
    public AnalyzerApi(ApiRegistrar registrar) {
        super(registrar);
    }
}

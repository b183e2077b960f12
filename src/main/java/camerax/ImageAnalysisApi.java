/*
 * Holds the engine-facing ImageAnalysis calls. The calls share the registrar, using its instance
 * manager to store new analyses and its context to pick the executor.
 */
package camerax;

import androidx.camera.core.ImageAnalysis;

import camera.ApiBase;
import camera.ApiRegistrar;

/** The ImageAnalysis api: makes image analyses under the engine side's ids and sets them up. */
public class ImageAnalysisApi extends ApiBase {
    public ImageAnalysisApi(ApiRegistrar registrar) {
        super(registrar);
    }

    public void pigeon_defaultConstructor(long id) {
        // The new analysis is stored under the id the engine sent, so later messages can name it.
        registrar.instanceManager.add(id, new ImageAnalysis());
    }

    // The analyzer runs on the main thread of the registrar's context.
    public void setAnalyzer(ImageAnalysis analysis, ImageAnalysis.Analyzer analyzer) {
        analysis.setAnalyzer(registrar.context.getMainExecutor(), analyzer);
    }

    public void clearAnalyzer(ImageAnalysis analysis) {
        analysis.clearAnalyzer();
    }

    public void setTargetRotation(ImageAnalysis analysis, long rotation) {
        // Narrowing to int keeps only the low 32 bits of the long.
        analysis.setTargetRotation((int) rotation);
    }
}

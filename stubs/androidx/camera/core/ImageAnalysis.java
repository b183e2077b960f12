// Stand-in for the camera library's image analysis use case: keeps its analyzer, the executor the
// analyzer runs on, and the target rotation.
package androidx.camera.core;

import java.util.concurrent.Executor;

public class ImageAnalysis {
    public interface Analyzer {
    }

    public Executor executor;
    public Analyzer analyzer;
    public int targetRotation;

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public void clearAnalyzer() {
        executor = null;
        analyzer = null;
    }

    public void setTargetRotation(int rotation) {
        targetRotation = rotation;
    }
}

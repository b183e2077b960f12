// Stand-in for the camera library's camera control (a device): its executor, its focus and
// torch controls, the torch state and the session configs applied.
package camera.bridge;

import java.util.concurrent.Executor;

public final class CameraControlImpl {
    public final Executor executor;
    public final Focus aePreCaptureFocus = new Focus();
    public final Focus postCaptureFocus = new Focus();
    public final Torch torchControl = new Torch();
    public boolean torch;
    public int sessionConfigs;

    public CameraControlImpl(Executor executor) {
        this.executor = executor;
    }

    public void setTorch(boolean on) {
        torch = on;
    }

    // Auto exposure: the pre-capture trigger locks it and completes, the post-capture call
    // unlocks it.
    public static final class Focus {
        public boolean aeLocked;

        public void triggerAePreCapture(futures.Completer completer) {
            aeLocked = true;
            completer.set(null);
        }

        public void cancelAePreCapture() {
            aeLocked = false;
        }
    }

    public final class Torch {
        public void enableTorch(futures.Completer completer, boolean on) {
            setTorch(on);
            completer.set(null);
        }
    }
}

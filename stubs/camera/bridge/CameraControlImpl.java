// Stand-in for the camera library's camera control (a device): its executor, its focus and
// torch controls, the torch state and the session configs applied.
package camera.bridge;

import java.util.concurrent.Executor;

public final class CameraControlImpl {
    public final Executor c;
    public final Focus h = new Focus();
    public final Focus i = new Focus();
    public final Torch j = new Torch();
    public boolean torch;
    public int sessionConfigs;

    public CameraControlImpl(Executor c) {
        this.c = c;
    }

    public void t(boolean on) {
        torch = on;
    }

    // Auto exposure: the pre-capture trigger locks it and completes, the post-capture call
    // unlocks it.
    public static final class Focus {
        public boolean aeLocked;

        public void e(futures.Completer completer) {
            aeLocked = true;
            completer.b(null);
        }

        public void c() {
            aeLocked = false;
        }
    }

    public final class Torch {
        public void a(futures.Completer completer, boolean on) {
            t(on);
            completer.b(null);
        }
    }
}

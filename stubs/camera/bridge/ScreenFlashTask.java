// Stand-in for the camera library's screen-flash task: e tells whether the torch is needed.
package camera.bridge;

public final class ScreenFlashTask {
    public final CameraControlImpl a;
    public final Flash e;

    public ScreenFlashTask(CameraControlImpl a, boolean torchNeeded) {
        this.a = a;
        this.e = new Flash(torchNeeded);
    }

    public static final class Flash {
        public final boolean a;

        public Flash(boolean a) {
            this.a = a;
        }

        public boolean y() {
            return a;
        }
    }
}

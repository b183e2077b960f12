// Stand-in for the camera library's screen-flash task: flash tells whether the torch is needed.
package camera.bridge;

public final class ScreenFlashTask {
    public final CameraControlImpl control;
    public final Flash flash;

    public ScreenFlashTask(CameraControlImpl control, boolean torchNeeded) {
        this.control = control;
        this.flash = new Flash(torchNeeded);
    }

    public static final class Flash {
        public final boolean torchNeeded;

        public Flash(boolean torchNeeded) {
            this.torchNeeded = torchNeeded;
        }

        public boolean isTorchNeeded() {
            return torchNeeded;
        }
    }
}

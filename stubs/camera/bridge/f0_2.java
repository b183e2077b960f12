// Stand-in for the camera library's screen-flash task: e tells whether the torch is needed.
package camera.bridge;

public final class f0_2 {
    public final s_2 a;
    public final Flash e;

    public f0_2(s_2 a, boolean torchNeeded) {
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

// Stand-in for the camera library's auto-exposure pre-capture task of a capture pipeline.
package camera.bridge;

public final class Q_2 {
    public final s_2 a;
    public final State b = new State();

    public Q_2(s_2 a) {
        this.a = a;
    }

    // b: whether the pre-capture was triggered.
    public static final class State {
        public boolean b;
    }
}

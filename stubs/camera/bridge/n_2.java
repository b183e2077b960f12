// Stand-in for the camera library's completing task. Kind 0 applies the session config of a
// camera control, kind 25 hands on the value or the error of an observable.
package camera.bridge;

public final class n_2 implements Runnable {
    public final Object a;
    public final Z.i_2 b;
    public final int c;

    public n_2(Object a, Z.i_2 b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        if (c == 0) {
            ((s_2) a).sessionConfigs++;
            b.b(null);
        } else {
            io.sentry.q1_2 observable = (io.sentry.q1_2) a;
            if (observable.b != null) {
                b.d(observable.b);
            } else {
                b.b(observable.a);
            }
        }
    }
}

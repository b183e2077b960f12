// Stand-in for the camera library's completing task. Kind 10 releases an audio source.
package I;

public final class s_2 implements Runnable {
    public final Object a;
    public final Z.i_2 b;
    public final int c;

    public s_2(Object a, Z.i_2 b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        ((R.d_2) a).released = true;
        b.b(null);
    }
}

// Stand-in for the video library's active recording (a device): its pending recording and the
// listener of its events.
package O;

public final class r_2 {
    public final q_2 a;
    public final Object b;

    public r_2(q_2 a, Object b) {
        this.a = a;
        this.b = b;
    }
}

// Stand-in for the video library's pending recording (a device): starting it makes a recording
// that reports its events to the listener.
package O;

public final class q_2 {
    public r_2 a(Object listener) {
        return new r_2(this, listener);
    }
}

// Stand-in for the video library's active recording (a device): its pending recording and the
// listener of its events.
package video;

public final class Recording {
    public final PendingRecording a;
    public final Object b;

    public Recording(PendingRecording a, Object b) {
        this.a = a;
        this.b = b;
    }
}

// Stand-in for the video library's active recording (a device): its pending recording and the
// listener of its events.
package video;

public final class Recording {
    public final PendingRecording pendingRecording;
    public final Object listener;

    public Recording(PendingRecording pendingRecording, Object listener) {
        this.pendingRecording = pendingRecording;
        this.listener = listener;
    }
}

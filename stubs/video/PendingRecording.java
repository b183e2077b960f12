// Stand-in for the video library's pending recording (a device): starting it makes a recording
// that reports its events to the listener.
package video;

public final class PendingRecording {
    public Recording start(Object listener) {
        return new Recording(this, listener);
    }
}

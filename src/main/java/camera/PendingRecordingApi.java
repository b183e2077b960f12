/*
 * Forwards a start request to the given pending recording together with the engine-side event
 * listener. Whatever start returns is passed back untyped as an Object.
 */
package camera;

/** The api of pending recordings. */
public class PendingRecordingApi extends ApiBase {
    public PendingRecordingApi(ApiRegistrar registrar) {
        super(registrar);
    }

    // Starts the pending recording with the listener of its events and returns the recording.
    public Object start(video.PendingRecording pendingRecording, EngineVideoRecordEventListener listener) {
        return pendingRecording.start(listener);
    }
}

/*
 * Keeps the api it reports through in a final field. PendingRecordingApi passes instances of it to
 * a pending recording's start.
 */
package camera;

/** A video record event listener that the engine side created, bound to its api. */
public class EngineVideoRecordEventListener {
    public final VideoRecordEventListenerApiImpl api;

    public EngineVideoRecordEventListener(VideoRecordEventListenerApiImpl api) {
        this.api = api;
    }
}

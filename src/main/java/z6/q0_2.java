package z6;

/** The api of pending recordings. */
public class q0_2 extends camera.ApiBase {
    public q0_2(camera.ApiRegistrar registrar) {
        super(registrar);
    }

    // Starts the pending recording with the listener of its events and returns the recording.
    public Object b(O.q_2 pendingRecording, s1_2 listener) {
        return pendingRecording.a(listener);
    }
}

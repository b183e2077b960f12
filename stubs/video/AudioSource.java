// Stand-in for the video library's audio source (a device): its executor and whether it is released.
package video;

import java.util.concurrent.Executor;

public final class AudioSource {
    public final Executor executor;
    public boolean released;

    public AudioSource(Executor executor) {
        this.executor = executor;
    }
}

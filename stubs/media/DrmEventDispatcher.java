// Stand-in for the media library's DRM session event dispatcher: tells each listener of an error.
package media;

import java.util.ArrayList;
import java.util.List;

public final class DrmEventDispatcher {
    public final List<Consumer> listeners = new ArrayList<>();

    public void drmSessionManagerError(Exception error) {
        for (Consumer listener : listeners) {
            listener.accept(error);
        }
    }
}

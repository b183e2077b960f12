// Stand-in for the media library's DRM session event dispatcher: tells each listener of an error.
package media;

import java.util.ArrayList;
import java.util.List;

public final class DrmEventDispatcher {
    public final List<Consumer> a = new ArrayList<>();

    public void e(Exception error) {
        for (Consumer listener : a) {
            listener.accept(error);
        }
    }
}

// Stand-in for the media library's DRM session event dispatcher: tells each listener of an error.
package g1;

import java.util.ArrayList;
import java.util.List;

public final class n_2 {
    public final List<X0.d_2> a = new ArrayList<>();

    public void e(Exception error) {
        for (X0.d_2 listener : a) {
            listener.accept(error);
        }
    }
}

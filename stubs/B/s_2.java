// Stand-in for the camera library's executors: the main-thread one posts to the main Looper.
package B;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class s_2 {
    private s_2() {
    }

    public static Executor n() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}

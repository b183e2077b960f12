// Stand-in for the camera library's executors: the main-thread one posts to the main Looper.
package cameracore;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class CameraExecutors {
    private CameraExecutors() {
    }

    public static Executor mainThreadExecutor() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}

// Stand-in for the camera library's logger: debug messages go to the Android log.
package cameracore;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}

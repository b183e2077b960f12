// Stand-in for the camera library's logger: debug messages go to the Android log.
package app.barcode;

import android.util.Log;

public final class h5_2 {
    private h5_2() {
    }

    public static void a(String tag, String message) {
        Log.d(tag, message);
    }
}

// Stand-in for the telemetry sink that stats events are sent to: it writes one log line per
// event instead.
package app.barcode;

import android.content.Context;
import android.util.Log;

public final class LoggingStatsListener implements StatsListener {

    public static final String TAG = "StatsLogger";

    public LoggingStatsListener(Context context, StatsOptions options) {
    }

    @Override
    public void onSnapshot(camera.bridge.WifiResult snapshot) {
        Log.i(TAG, snapshot.toString());
    }
}

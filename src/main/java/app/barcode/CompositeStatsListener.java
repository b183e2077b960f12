/*
 * Fans each stats snapshot out to a public list of listeners in insertion order; the constructor
 * adds a logging listener only when the options are enabled, so with disabled options onSnapshot
 * does nothing unless listeners are added later.
 */
package app.barcode;

import android.content.Context;

import java.util.ArrayList;

/**
 * Forwards each snapshot to every registered listener.
 */
public final class CompositeStatsListener implements StatsListener {

	public final ArrayList<StatsListener> listeners = new ArrayList<StatsListener>();

	public CompositeStatsListener(Context context, StatsOptions opt) {
		if (opt.enabled) {
			listeners.add(new LoggingStatsListener(context, opt));
		}
	}

    @Override
    public final void onSnapshot(camera.bridge.WifiResult snapshot) {
        for (StatsListener listener : listeners) {
            listener.onSnapshot(snapshot);
		}
    }

}

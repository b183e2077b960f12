package app.barcode;

/**
 * Receives stats snapshots; CompositeStatsListener forwards one snapshot to several of these.
 */
public interface StatsListener {

	/**
	 * Called when a stats snapshot is available
	 */
	void onSnapshot(camera.bridge.WifiResult snapshot);

}

/*
 * Drains one key's batch from the client's batchedValues map. For each tag of that key's multimap
 * it copies and sorts the stored values, then derives the mean, min, quartiles and max. These
 * values, the count and the tag go into a StatsEvent, and a DetectTask carrying that snapshot is
 * submitted to WorkerExecutor. The key's batch is removed after the loop, so values batched later
 * under the same key start a new multimap.
 */
package app.barcode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.RandomAccess;

/**
 * Runnable that computes percentiles over the values batched for each tag of a key and logs them
 */
public final class PercentileStatsTask implements Runnable
{
    public final BarcodeModuleClient client;
    public final ModelOptions key;
    public final config.ConfigHolder statsConfig;

    public PercentileStatsTask(BarcodeModuleClient client,
                               ModelOptions key,
                               config.ConfigHolder statsConfig) {
        this.client = client;
        this.key = key;
        this.statsConfig = statsConfig;
    }

    @Override
    public final void run() {
        HashMap batchedValues = client.batchedValues;

        Multimap valuesByTag = (Multimap) batchedValues.get(key);

        // With no batch for this key there is nothing to report, and the map is left unchanged.
        if (valuesByTag == null) {
        	return;
        }

        for (Object tag : (KeySetView) valuesByTag.keyView()) {
            // values stored for the tag, or an empty list when there are none
            Collection stored = (Collection) valuesByTag.map.get(tag);
            if (stored == null) {
                stored = new ArrayList(3);
            }
            List storedList = (List) stored;
            // The values are copied into a new ArrayList, so sorting does not reorder the stored
            // batch.
            final ArrayList values = new ArrayList<>(storedList instanceof RandomAccess
                    ? new WrappedRandomAccessList(valuesByTag, tag, storedList, null)
                    : new WrappedList(valuesByTag, tag, storedList, null));
            // The percentile calls below receive the values in ascending order.
            Collections.sort(values);

            metrics.AggregatedStatsBuilder aggregateStats = new metrics.AggregatedStatsBuilder();
            // The mean uses integer division and truncates: values 3, 4 and 6 sum to 13 and give a
            // mean of 4.
            long sum = 0L;
            for (Long value : (ArrayList<Long>) values) {
                sum = sum + value;
            }
            // The mask clears the sign bit, so a negative result becomes a large non-negative
            // long; -1, for example, becomes Long.MAX_VALUE.
            aggregateStats.mean = sum / values.size() & 0x7fffffffffffffffL;
            aggregateStats.max = BarcodeModuleClient.percentile(values, 100.0) & 0x7fffffffffffffffL;
            aggregateStats.thirdQuartile = BarcodeModuleClient.percentile(values, 75.0) & 0x7fffffffffffffffL;
            aggregateStats.median = BarcodeModuleClient.percentile(values, 50.0) & 0x7fffffffffffffffL;
            aggregateStats.firstQuartile = BarcodeModuleClient.percentile(values, 25.0) & 0x7fffffffffffffffL;
            aggregateStats.min = BarcodeModuleClient.percentile(values, 0.0) & 0x7fffffffffffffffL;

            AggregatedStats latencyDistribution = new AggregatedStats( aggregateStats );
            int count = values.size();

            settings.StatsSettings statsSettings =
                    (settings.StatsSettings) this.statsConfig.options;
            LogEventKey statsTag = (LogEventKey) tag;
            final records.StatsEvent event = new records.StatsEvent();
            // The model type is read from the current stats settings when the task runs, not taken
            // from the key.
            event.modelType =
                    (statsSettings.useThickModel ? ModelType.TYPE_THICK : ModelType.TYPE_THIN);

            StatsEntryBuilder statsBuilder = new StatsEntryBuilder();
            // The int mask likewise clears the sign bit of the count.
            statsBuilder.count = count & 0x7fffffff;
            statsBuilder.tag = statsTag;
            statsBuilder.latency = latencyDistribution;
            event.entry = new InferenceStats( statsBuilder );

            // hand the snapshot to the executor for logging
            final camera.bridge.WifiResult snapshot = new camera.bridge.WifiResult(event, 0);
            // The model name is resolved on this thread once per tag, before the task is queued.
            final String resolvedModelName = client.resolveModelName();

            tasks.WorkerExecutor.INSTANCE.execute(new runnables.DetectTask(client, snapshot, key, resolvedModelName, 1));
        }
        // The batch is removed only after every tag has been submitted; an exception escaping
        // mid-loop leaves it in the map.
        batchedValues.remove(key);
    }
}

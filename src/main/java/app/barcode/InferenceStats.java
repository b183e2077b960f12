/*
 * Immutable stats entry copied from a StatsEntryBuilder at construction; reassigning the builder's
 * fields afterwards doesn't change it.
 */
package app.barcode;

/**
 * The stats of one tag: its key, how many values were batched, and their latency distribution.
 */
public final class InferenceStats {

    public final LogEventKey logEventKey;
    public final int eventCount;
    public final AggregatedStats inferenceDurationStats;

    public InferenceStats(StatsEntryBuilder builder) {
        this.logEventKey = builder.tag;
        this.eventCount = builder.count;
        this.inferenceDurationStats = builder.latency;
    }

    @Override
    public String toString() {
        // Embeds AggregatedStats.toString, e.g. {tag=scan, count=2, latency={mean=…}}.
        return "{tag=" + logEventKey + ", count=" + eventCount + ", latency=" + inferenceDurationStats + "}";
    }
}

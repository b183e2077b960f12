/*
 * Plain mutable builder; InferenceStats copies its three fields when it is constructed.
 */
package app.barcode;

/**
 * Collects the values of an InferenceStats before it is built.
 */
public final class StatsEntryBuilder {

    public int count;
    public LogEventKey tag;
    public AggregatedStats latency;
}

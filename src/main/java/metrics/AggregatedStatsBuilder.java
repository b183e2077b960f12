/*
 * Six public long fields that all start at 0 until set; nothing here checks an order such as min ≤
 * median ≤ max.
 */
package metrics;

/**
 * Collects the values of an app.barcode.AggregatedStats before it is built.
 */
public final class AggregatedStatsBuilder {

    public long mean;
    public long min;
    public long firstQuartile;
    public long median;
    public long thirdQuartile;
    public long max;
}

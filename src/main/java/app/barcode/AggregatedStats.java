/*
 * Immutable snapshot of a latency distribution, copied field by field from
 * metrics.AggregatedStatsBuilder; later changes to the builder don't reach it.
 */
package app.barcode;

/**
 * The latency distribution of one tag: mean, min, quartiles, median and max.
 */
public final class AggregatedStats {

    public final long mean;
    public final long min;
    public final long firstQuartile;
    public final long median;
    public final long thirdQuartile;
    public final long max;

    public AggregatedStats(metrics.AggregatedStatsBuilder builder) {
        this.mean = builder.mean;
        this.min = builder.min;
        this.firstQuartile = builder.firstQuartile;
        this.median = builder.median;
        this.thirdQuartile = builder.thirdQuartile;
        this.max = builder.max;
    }

    @Override
    public String toString() {
        // Renders as {mean=…, min=…, q1=…, median=…, q3=…, max=…}, the form
        // InferenceStats.toString embeds as latency.
        return "{mean=" + mean + ", min=" + min + ", q1=" + firstQuartile + ", median=" + median
                + ", q3=" + thirdQuartile + ", max=" + max + "}";
    }
}

/*
 * Immutable flag fixed at construction; no setter exists to turn logging on or off later.
 */
package app.barcode;

/**
 * Whether stats events are logged at all.
 */
public final class StatsOptions {

    public final boolean enabled;

    public StatsOptions(boolean enabled) {
        this.enabled = enabled;
    }
}

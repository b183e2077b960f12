/*
 * IntervalTimer subclass whose four timing methods are empty, so calls leave every counter
 * untouched and close never throws.
 */
package app.handlers;

public final class NoOpIntervalTimer extends IntervalTimer {
    /**
     * Shared instance; the label reaches a superclass constructor that does not store it.
     */
    public static final NoOpIntervalTimer NO_OP = new NoOpIntervalTimer("unusedTag");

    public NoOpIntervalTimer(String label) {
        super(label);
    }

    @Override // app.handlers.IntervalTimer
    public final void start2() {
    }

    @Override // app.handlers.IntervalTimer
    public final void close() {
    }

    @Override // app.handlers.IntervalTimer
    public final void record(long measurement) {
    }

    @Override // app.handlers.IntervalTimer
    public final void recordSince(long from) {
    }
}

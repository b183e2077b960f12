/*
 * Collects microsecond timing samples from SystemClock.elapsedRealtimeNanos and keeps a running
 * count plus the smallest and largest sample. start2 stamps startMicros, close records the time
 * since that stamp through recordSince, and recordSince hands the difference to record. record
 * restarts the window after a gap of at least one second between samples and after every 500th
 * sample.
 */
package app.handlers;

import android.os.SystemClock;

import java.io.Closeable;
import java.util.HashMap;

public class IntervalTimer implements Closeable {
    public static final HashMap cache = new HashMap();
    public int count;
    public long lastMicros;
    public long maxMicros;
    public long minMicros;
    public long startMicros;

    public IntervalTimer(String name) {
        // The extreme starting values let the first sample replace both bounds; the name argument
        // is not stored.
        this.minMicros = Integer.MAX_VALUE;
        this.maxMicros = Integer.MIN_VALUE;
    }

    public void start2() {
        this.startMicros = SystemClock.elapsedRealtimeNanos() / 1000;
    }

    @Override // java.io.Closeable
    public void close() {
        // Either reset inside record sets startMicros back to 0, so after one close needs a new
        // start2 call first.
        long j = this.startMicros;
        if (j != 0) {
            recordSince(j);
            return;
        }
        throw new IllegalStateException("Did you forget to call start()?");
    }

    public void record(long measurement) {
        long nowMicros = SystemClock.elapsedRealtimeNanos() / 1000;
        // Start over when no sample arrived for a second or more.
        if (this.lastMicros != 0 && nowMicros - this.lastMicros >= 1000000) {
            this.count = 0;
            this.startMicros = 0;
            this.minMicros = Integer.MAX_VALUE;
            this.maxMicros = Integer.MIN_VALUE;
        }
        this.lastMicros = nowMicros;
        this.count++;
        this.minMicros = Math.min(this.minMicros, measurement);
        this.maxMicros = Math.max(this.maxMicros, measurement);
        if (this.count % 50 == 0) {
            ComponentFactory.ensureInstance();
        }
        if (this.count % 500 == 0) {
            this.count = 0;
            this.startMicros = 0;
            this.minMicros = Integer.MAX_VALUE;
            this.maxMicros = Integer.MIN_VALUE;
        }
    }

    public void recordSince(long measurement) {
        record((SystemClock.elapsedRealtimeNanos() / 1000) - measurement);
    }
}

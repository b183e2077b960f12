/*
 * Runs as the cleaner's loop, taking collected references off the queue one at a time.
 */
package threads;

import android.os.Process;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

import engine.TrackedReference;

/**
 * The cleaner's thread: at the given priority, cleans each collected reference while any is
 * still tracked.
 */
public final class Worker implements Runnable {

    public final ReferenceQueue queue;
    public final Set references;
    public final int priority;
    public final int kind;

    public Worker(ReferenceQueue queue, Set references, int priority, int kind) {
        this.queue = queue;
        this.references = references;
        this.priority = priority;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The priority is applied inside run, so it affects the thread that actually executes this
        // loop.
        Process.setThreadPriority(priority);
        // The set is checked only between removals, so the loop can stay blocked in remove after
        // the set empties, until one more reference is enqueued. Every enqueued object must be a
        // TrackedReference, or the cast ends the thread.
        while (!references.isEmpty()) {
            try {
                ((TrackedReference) queue.remove()).clean();
            } catch (InterruptedException e) {
                // Keeps waiting while references remain.
            }
        }
    }
}

/*
 * Pairs a phantom reference with a cleanup action and the shared tracking set. The action runs
 * only through clean(), and only while this reference is still in the set.
 */
package engine;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

/**
 * Runs its action once, after its referent is collected.
 */
public final class TrackedReference extends PhantomReference {

    public final Set references;
    public final Runnable action;

    public TrackedReference(Object referent, ReferenceQueue queue, Set references, Runnable action) {
        // A phantom reference's get() always returns null, so the action cannot rely on the
        // referent; after collection the reference is placed on queue.
        super(referent, queue);
        this.references = references;
        this.action = action;
    }

    /** Runs the action if this reference was still tracked, so it runs at most once. */
    public void clean() {
        // Set.remove returns true for one caller only, so concurrent clean() calls run the action
        // once; a reference never added to the set never runs its action.
        if (references.remove(this)) {
            action.run();
        }
    }
}

/*
 * A collection-time action tagged only by kind; run does nothing for any kind, so the tag alone
 * distinguishes instances.
 */
package actions;

/**
 * The action run when a tracked resource is collected. Kind 2 is the cleaner's own reference,
 * which has nothing to free.
 */
public final class CleanupAction implements Runnable {

    public final int kind;

    public CleanupAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

/*
 * Keeps the provider rather than a WorkQueue, so the queue is obtained only when provider.get() is
 * called.
 */
package engine;

import inject.InstanceProvider;

/**
 * Runs work on the WorkQueue that its provider gives.
 */
public final class QueuedExecutor {

    public final InstanceProvider provider;

    public QueuedExecutor(InstanceProvider provider) {
        this.provider = provider;
    }
}

/*
 * Holds the state that TrackedReference instances share: the queue they are registered with, and
 * the concurrent set whose removal in clean() lets each action run once.
 */
package engine;

import java.lang.ref.ReferenceQueue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Frees resources once their owners are collected: each owner has a TrackedReference in
 * references, and the cleaner's worker thread takes them from queue.
 */
public final class ResourceCleaner {

    public final ReferenceQueue queue = new ReferenceQueue();
    // Added to by the creating thread and removed from by the worker thread.
    public final Set references = ConcurrentHashMap.newKeySet();
}

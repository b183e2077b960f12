package engine;

/**
 * The engine's work queue component.
 */
public final class WorkQueue {
}

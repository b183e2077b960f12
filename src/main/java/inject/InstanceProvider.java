/*
 * A single-method interface, so a lambda can supply it; QueuedExecutor keeps one.
 */
package inject;

/**
 * Gives an instance when asked, not before.
 */
public interface InstanceProvider {

    Object get();
}

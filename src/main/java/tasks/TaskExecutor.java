/*
 * A single method, get, that takes no arguments and returns an untyped value.
 */
package tasks;

/**
 * Supplies the value that the client's loading task loads.
 */
public interface TaskExecutor {

    Object get();
}

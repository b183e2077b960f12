/*
 * A lazily created singleton. Its getLoadingTask wraps a callable in a MaybeValue, queues it on
 * the single WorkerExecutor thread, and returns it at once so the caller can poll isPresent.
 */
package tasks;

import java.util.concurrent.Callable;

import values.MaybeValue;

/**
 * Starts background loading tasks on the worker executor.
 */
public final class TaskHelper {

    public static final Object lock = new Object();
    private static TaskHelper instance;

    public static TaskHelper getInstance() {
        // Creating the instance under the shared lock gives concurrent first calls one and the
        // same instance.
        synchronized (lock) {
            if (instance == null) {
                instance = new TaskHelper();
            }
            return instance;
        }
    }

    /** Runs the callable on the worker executor; its value is present once it has returned. */
    public MaybeValue getLoadingTask(Callable callable) {
        MaybeValue task = new MaybeValue(callable);
        WorkerExecutor.INSTANCE.execute(task);
        return task;
    }
}

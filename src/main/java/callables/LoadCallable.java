/*
 * Wraps a TaskExecutor so that its get runs only when call is invoked, for example on an executor
 * thread. The result is returned as is, and kind is fixed at construction and never read by call.
 */
package callables;

import java.util.concurrent.Callable;

import tasks.TaskExecutor;

/**
 * Loads in the background what the TaskExecutor supplies.
 */
public final class LoadCallable implements Callable {

    public final TaskExecutor executor;
    public final int kind;

    public LoadCallable(TaskExecutor executor, int kind) {
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return executor.get();
    }
}

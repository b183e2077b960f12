/*
 * An enum singleton that forwards every task to one single-thread executor, so queued tasks never
 * overlap.
 */
package tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks one at a time, in the order given, on a single daemon thread.
 */
public enum WorkerExecutor implements Executor {
    INSTANCE;

    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread worker = new Thread(runnable, "StatsWorker");
        // The thread is a daemon, so an idle worker never keeps the JVM alive once the other
        // threads end.
        worker.setDaemon(true);
        return worker;
    });

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}

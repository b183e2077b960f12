/*
 * Runs StartRun through JUnitCore, prints each failure's trace to standard error, and exits with 0
 * when every test succeeds and 1 otherwise.
 */
package app;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command: runs MainActivity under Robolectric (through {@link StartRun}) and answers
 * the channel calls read from standard input. Robolectric leaves a thread running, hence the exit.
 */
public final class Start {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartRun.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}

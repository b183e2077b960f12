/*
 * Calls the callable each time run is called. The volatile fields let another thread poll
 * isPresent and then read getValue.
 */
package values;

import java.util.concurrent.Callable;

/**
 * A value computed by a callable when run; present once the callable has returned without
 * throwing.
 */
public final class MaybeValue implements Runnable {

    private final Callable callable;
    private volatile Object value;
    private volatile boolean present;

    public MaybeValue(Callable callable) {
        this.callable = callable;
    }

    @Override
    public void run() {
        try {
            // The value is written before present, so a thread that sees present as true also sees
            // this value.
            value = callable.call();
            present = true;
        } catch (Exception e) {
            // A failed callable leaves the value absent.
        }
    }

    public boolean isPresent() {
        return present;
    }

    public Object getValue() {
        return value;
    }
}

/*
 * Static entry point that passes a value on to checks.Preconditions.check. The private constructor
 * stops the class from being instantiated.
 */
package app.util;

/**
 * The name the step handlers give checks.Preconditions.
 */
public final class Checks {

    private Checks() {
    }

    public static void checkNotNull(Object value) {
        checks.Preconditions.check(value);
    }
}

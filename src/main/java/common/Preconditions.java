/*
 * Forwards to checks.Preconditions.check, so both throw the same message-less NullPointerException
 * on null.
 */
package common;

/**
 * The name some encoders give checks.Preconditions.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static void checkNotNull(Object value) {
        checks.Preconditions.check(value);
    }
}

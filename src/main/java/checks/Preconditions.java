/*
 * A single static null check that throws with no message; the private constructor stops instances.
 */
package checks;

/**
 * Argument checks of the encoders.
 */
public final class Preconditions {

    private Preconditions() {
    }

    /** Throws NullPointerException if value is null. */
    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}

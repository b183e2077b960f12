package checks;

/**
 * Null checks for values that must be present: each throws NullPointerException naming the
 * parameter or the expression that was null.
 */
public final class NullChecks {

    private NullChecks() {
    }

    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}

/*
 * Stateless helper for comparing possibly null fields; equals is never called on a null.
 */
package app.barcode;

/**
 * Null-safe equality for equals methods.
 */
public abstract class EqualityUtil {

    /** True when both are null, the same object, or a.equals(b). */
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}

/*
 * Holds one shared constant, INDEX_ZERO, set to 0 in the static initializer.
 */
package app.handlers;

import java.util.HashMap;

public abstract class IndexConstants {
    public static final int INDEX_ZERO;

    static {
        INDEX_ZERO = 0;
        new HashMap<>();
    }
}

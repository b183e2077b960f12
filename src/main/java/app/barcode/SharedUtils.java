/*
 * Static helpers for removing elements from a set and for state checks.
 */
package app.barcode;

import java.util.Collection;
import java.util.Set;

public final class SharedUtils {
  private SharedUtils() {}

  /** Removes each element of {@code collection} from {@code set}; true if the set changed. */
  public static boolean removeAllImpl(Set set, Collection collection) {
    boolean changed = false;
    for (Object element : collection) {
      // |= always evaluates set.remove, so every element is removed even after the first change.
      changed |= set.remove(element);
    }
    return changed;
  }

  /**
   * The message argument is evaluated by the caller even when the check passes.
   */
  public static void checkState(String message, boolean expression) {
    if (!expression) {
      throw new IllegalStateException(message);
    }
  }
}

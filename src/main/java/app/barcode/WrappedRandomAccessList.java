/*
 * Adds only the RandomAccess marker to WrappedList, passing all four constructor arguments through
 * unchanged.
 */
package app.barcode;

import java.util.List;
import java.util.RandomAccess;

public final class WrappedRandomAccessList extends WrappedList implements RandomAccess {
  public WrappedRandomAccessList(
      Multimap ancestor,
      Object key,
      List delegateList,
      NestedCollectionWrapper ancestorEntry) {
    super(ancestor, key, delegateList, ancestorEntry);
  }
}

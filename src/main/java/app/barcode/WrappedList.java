package app.barcode;

import java.util.List;

/**
 * Per-key view of a {@link Multimap} whose values are a list.
 */
public class WrappedList extends NestedCollectionWrapper {
  public WrappedList(Multimap owner, Object key, List delegate, NestedCollectionWrapper parent) {
    super(owner, key, delegate, parent);
  }
}

package app.barcode;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Map view of a {@link Multimap}: each key maps to a view of its value collection.
 */
public final class AsMapView extends AbstractMap {
  public final Multimap multimap;
  public final Map submap;

  public AsMapView(Multimap multimap, Map submap) {
    this.multimap = multimap;
    this.submap = submap;
  }

  @Override
  public Set entrySet() {
    return new EntrySetView(this);
  }

  @Override
  public void clear() {
    // Each removal goes through the iterator, so totalSize drops and the removed collections are
    // emptied.
    Iterator it = new MultimapIterator(this);
    while (it.hasNext()) {
      it.next();
      it.remove();
    }
  }
}

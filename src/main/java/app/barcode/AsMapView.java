/*
 * Map view whose entries come from submap; removals through it keep multimap.totalSize in step
 * with the number of values dropped.
 */
package app.barcode;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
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
  public Object remove(Object key) {
    // The values are copied out first, because removal empties the collection itself.
    Collection collection = (Collection) submap.remove(key);
    // An absent key returns null and leaves totalSize unchanged.
    if (collection == null) {
      return null;
    }
    ArrayList output = new ArrayList(collection);
    // The count is taken while the collection still holds its values, before clear empties it;
    // e.g. a key with 3 values lowers totalSize by 3.
    multimap.totalSize -= collection.size();
    collection.clear();
    return output;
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

/*
 * Key set read straight from the multimap's map, so its size and iteration reflect later changes;
 * iteration goes through MultimapIterator.
 */
package app.barcode;

import java.util.Iterator;
import java.util.Map;

/**
 * Key set of a {@link Multimap}; removing a key drops all of its values.
 */
public final class KeySetView extends AbstractSetView {
  public final Multimap multimap;
  public final Map map;

  public KeySetView(Multimap multimap, Map map) {
    super(1);
    this.multimap = multimap;
    this.map = map;
  }

  @Override
  public Iterator iterator() {
    return new MultimapIterator(this, map.entrySet().iterator());
  }

  @Override
  public int size() {
    return map.size();
  }
}

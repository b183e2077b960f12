/*
 * Holds the backing map and a running value count that the views adjust directly; keyView returns
 * a fresh view on each call.
 */
package app.barcode;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

/**
 * Multimap over a map from key to value collection. Views write through to the map and keep
 * totalSize equal to the number of values; a key whose collection empties leaves the map.
 */
public class Multimap implements Serializable {
  public final Map map;
  /**
   * Kept by hand, not recomputed from the map, so every change to a value collection must adjust
   * it.
   */
  public int totalSize;

  public Multimap(Map map) {
    this.map = map;
  }

  public Set keyView() {
    return new KeySetView(this, map);
  }
}

/*
 * Pairs the backing map with a count that is stored, not derived: totalSize starts at 0, and
 * OwnerIterator.remove decrements it, so other code must keep it in step with the map.
 */
package multimap;

import java.io.Serializable;
import java.util.Map;

/**
 * Owner of the mode-1 views: a map from key to value collection and the number of values held.
 */
public class MultimapOwner implements Serializable {
  public final Map map;
  public int totalSize;

  public MultimapOwner(Map map) {
    this.map = map;
  }
}

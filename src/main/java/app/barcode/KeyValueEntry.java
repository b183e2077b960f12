/*
 * Immutable pair; setValue throws, so entries from the views never write back.
 */
package app.barcode;

import java.util.AbstractMap;

/**
 * Read-only key/value pair handed out by the map views.
 */
public final class KeyValueEntry extends AbstractMap.SimpleImmutableEntry {
  public KeyValueEntry(Object key, Object value) {
    super(key, value);
  }
}

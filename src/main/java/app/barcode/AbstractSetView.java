/*
 * Shared base for the multimap's set views, carrying only an immutable kind tag set at
 * construction.
 */
package app.barcode;

import java.util.AbstractSet;

/**
 * Base of the multimap's set views; {@code kind} is 0 for the entry set and 1 for the key set.
 */
public abstract class AbstractSetView extends AbstractSet<Object> {
  public final int kind;

  public AbstractSetView(int kind) {
    this.kind = kind;
  }
}

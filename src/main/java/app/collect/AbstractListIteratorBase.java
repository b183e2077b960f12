/*
 * Base for list iterators that only read. Subclasses supply the navigation methods, and the three
 * mutators are final here, so no subclass can make them work. kind is a public value fixed at
 * construction.
 */
package app.collect;

import java.util.ListIterator;

/**
 * Read-only list iterator: remove, set and add throw UnsupportedOperationException.
 */
public abstract class AbstractListIteratorBase implements ListIterator {
  public final int kind;

  public AbstractListIteratorBase(int kind) {
    this.kind = kind;
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void set(Object element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void add(Object element) {
    throw new UnsupportedOperationException();
  }
}

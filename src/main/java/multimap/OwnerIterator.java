/*
 * Wraps the iterator of a view's collection as it stood at construction. Before each hasNext and
 * next it refreshes the view from the map and compares collection identity, so replacing the
 * collection fails fast. remove updates the owner's shared count and lets the view drop an emptied
 * key.
 */
package multimap;

import app.barcode.NestedCollectionWrapper;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

/**
 * Iterator of a mode-1 view; fails once the view's collection was replaced, and keeps the
 * owner's totalSize on remove().
 */
public class OwnerIterator implements Iterator {
  public final NestedCollectionWrapper view;
  public final Collection originalCollection;
  public final Iterator delegateIterator;

  public OwnerIterator(NestedCollectionWrapper view) {
    this.view = view;
    // Captured once, so the identity check below compares against the collection that
    // delegateIterator walks.
    this.originalCollection = view.collection;
    this.delegateIterator = originalCollection instanceof List
        ? ((List) originalCollection).listIterator()
        : originalCollection.iterator();
  }

  public final void checkForComodification() {
    // The refresh may replace view.collection; a reference comparison then detects the change,
    // even when the new collection holds equal contents.
    view.refreshFromMap();
    if (view.collection != originalCollection) {
      throw new ConcurrentModificationException();
    }
  }

  @Override
  public boolean hasNext() {
    checkForComodification();
    return delegateIterator.hasNext();
  }

  @Override
  public Object next() {
    checkForComodification();
    return delegateIterator.next();
  }

  @Override
  public void remove() {
    // Runs without a comodification check first; if the delegate throws, totalSize is left
    // unchanged because it is decremented only afterwards.
    delegateIterator.remove();
    ((MultimapOwner) view.ancestor).totalSize--;
    // Runs after the count is updated, so an emptied collection can be dropped from the owner's
    // map.
    view.removeEmptyOwnerKey();
  }
}

/*
 * One iterator class backs three multimap views, and the kind fixed by the constructor selects the
 * branch hasNext, next and remove take. Kinds 0 and 1 walk a map's entry iterator and keep the
 * last value collection or entry in current, so remove can subtract that collection's size from
 * the owning multimap's totalSize and then clear it. Kind 2 walks a wrapped value collection:
 * hasNext and next first call checkForComodification, and remove lowers totalSize by one and then
 * calls removeEmptyKey. The KeySetView constructor gives kind 1, the AsMapView constructor kind 0
 * and both NestedCollectionWrapper constructors kind 2.
 */
package app.barcode;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.RandomAccess;

/**
 * Iterator shared by the multimap views. {@code kind} selects the view:
 * 0 iterates the as-map entries, 1 the keys, 2 the values of a wrapped collection.
 */
public class MultimapIterator implements Iterator {
  public final int kind;
  /**
   * Holds a KeySetView, AsMapView or NestedCollectionWrapper according to kind; the casts in each
   * branch rely on that pairing.
   */
  public final Object multimap;
  public final Iterator asMapEntryIterator;
  /**
   * Kind 0 keeps the value collection of the last entry, kind 1 the last entry, kind 2 the
   * delegate seen at construction; kinds 0 and 1 reset it to null after remove, so a second remove
   * in a row fails the state check.
   */
  public Object current;

  public MultimapIterator(KeySetView multimap, Iterator asMapEntryIterator) {
    kind = 1;
    this.asMapEntryIterator = asMapEntryIterator;
    this.multimap = multimap;
  }

  /** Refreshes the wrapped collection and fails if its delegate was replaced. */
  public final void checkForComodification() {
    NestedCollectionWrapper collection = (NestedCollectionWrapper) this.multimap;
    collection.refreshSubcollection();
    // Identity comparison: if the wrapper's collection after refreshSubcollection is not the same
    // object captured at construction, iteration fails.
    if (collection.collection != (Collection) current) {
      throw new ConcurrentModificationException();
    }
  }

  @Override
  public final boolean hasNext() {
    switch (kind) {
      case 0:
        return asMapEntryIterator.hasNext();
      case 1:
        return asMapEntryIterator.hasNext();
      default:
        checkForComodification();
        return asMapEntryIterator.hasNext();
    }
  }

  @Override
  public final Object next() {
    switch (kind) {
      case 0:
        {
          Map.Entry asMapEntry = (Map.Entry) asMapEntryIterator.next();
          // The raw value collection is remembered so remove clears the map's own collection
          // rather than the wrapper returned to the caller.
          this.current = (Collection) asMapEntry.getValue();
          Object key = asMapEntry.getKey();
          Collection value = (Collection) asMapEntry.getValue();
          Multimap owner = ((AsMapView) this.multimap).multimap;
          // Each value collection is cast to List; a RandomAccess list gets the random-access
          // wrapper, any other list the plain one.
          List list = (List) value;
          WrappedList wrapped = list instanceof RandomAccess
              ? new WrappedRandomAccessList(owner, key, list, null)
              : new WrappedList(owner, key, list, null);
          return new KeyValueEntry(key, wrapped);
        }
      case 1:
        {
          Map.Entry asMapEntry = (Map.Entry) asMapEntryIterator.next();
          this.current = asMapEntry;
          return asMapEntry.getKey();
        }
      default:
        checkForComodification();
        return asMapEntryIterator.next();
    }
  }

  @Override
  public final void remove() {
    switch (kind) {
      case 0:
        SharedUtils.checkState("no calls to next() since the last call to remove()", (Collection) current != null);
        // The size is subtracted before clear, since reading it afterwards would subtract zero.
        asMapEntryIterator.remove();
        ((AsMapView) this.multimap).multimap.totalSize -= ((Collection) current).size();
        ((Collection) current).clear();
        this.current = null;
        return;
      case 1:
        {
          SharedUtils.checkState("no calls to next() since the last call to remove()", (Map.Entry) current != null);
          // The value is read before the iterator removal because a Map.Entry's behavior is
          // undefined once its map has been modified.
          Collection valueCollection = (Collection) ((Map.Entry) this.current).getValue();
          asMapEntryIterator.remove();
          ((KeySetView) this.multimap).multimap.totalSize -= valueCollection.size();
          valueCollection.clear();
          this.current = null;
          return;
        }
      default:
        {
          asMapEntryIterator.remove();
          NestedCollectionWrapper collection = (NestedCollectionWrapper) this.multimap;
          ((Multimap) collection.ancestor).totalSize--;
          collection.removeEmptyKey();
          return;
        }
    }
  }

  public MultimapIterator(NestedCollectionWrapper multimap, ListIterator asMapEntryIterator) {
    kind = 2;
    this.multimap = multimap;
    // This constructor takes an already created ListIterator, so the caller decides where
    // iteration starts.
    this.current = multimap.collection;
    this.asMapEntryIterator = asMapEntryIterator;
  }

  public MultimapIterator(AsMapView multimap) {
    kind = 0;
    this.multimap = multimap;
    this.asMapEntryIterator = multimap.submap.entrySet().iterator();
  }

  public MultimapIterator(NestedCollectionWrapper multimap) {
    kind = 2;
    this.multimap = multimap;
    Collection delegate = multimap.collection;
    this.current = delegate;
    // Lists get a ListIterator and other collections a plain iterator, both stored in the same
    // field.
    this.asMapEntryIterator = delegate instanceof List ? ((List) delegate).listIterator() : delegate.iterator();
  }
}

/*
 * Presents the values stored under one key of a Multimap as a List that writes through to that
 * key's list. Each operation first calls refreshSubcollection and then works on collection. Adds
 * and removes keep the totalSize counter of the Multimap held in ancestor equal to the number of
 * elements gained or lost. An add that leaves an empty list non-empty calls putIntoMap, and every
 * removal is followed by removeEmptyKey. The list iterator and sublists are built on this class's
 * own methods, so they keep the counter the same way.
 */
package app.barcode;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

/**
 * Per-key view of a {@link Multimap} whose values are a list. It is a List itself, so the map's
 * own list and the view are equal both ways round.
 */
public class WrappedList extends NestedCollectionWrapper implements List {
  public WrappedList(Multimap owner, Object key, List delegate, NestedCollectionWrapper parent) {
    super(owner, key, delegate, parent);
  }

  @Override
  public Object get(int index) {
    refreshSubcollection();
    return ((List) collection).get(index);
  }

  @Override
  public Object set(int index, Object element) {
    refreshSubcollection();
    return ((List) collection).set(index, element);
  }

  @Override
  public void add(int index, Object element) {
    refreshSubcollection();
    // Read before the add, because afterwards the list is never empty. This makes putIntoMap run
    // only on the step from empty to non-empty.
    boolean wasEmpty = collection.isEmpty();
    ((List) collection).add(index, element);
    ((Multimap) ancestor).totalSize++;
    if (wasEmpty) {
      putIntoMap();
    }
  }

  @Override
  public Object remove(int index) {
    refreshSubcollection();
    // If the delegate's remove throws, the counter is not decremented and removeEmptyKey is not
    // reached.
    Object removed = ((List) collection).remove(index);
    ((Multimap) ancestor).totalSize--;
    // Runs after every removal, including the one that takes the list from one element to none.
    removeEmptyKey();
    return removed;
  }

  @Override
  public boolean addAll(int index, Collection c) {
    // An empty argument returns before refreshSubcollection, the delegate or the counter are
    // touched.
    if (c.isEmpty()) {
      return false;
    }
    int oldSize = size(); // calls refreshSubcollection()
    boolean changed = ((List) collection).addAll(index, c);
    if (changed) {
      ((Multimap) ancestor).totalSize += collection.size() - oldSize;
      // oldSize 0 means this call took the key's list from empty to non-empty.
      if (oldSize == 0) {
        putIntoMap();
      }
    }
    return changed;
  }

  @Override
  public int indexOf(Object o) {
    refreshSubcollection();
    return ((List) collection).indexOf(o);
  }

  @Override
  public int lastIndexOf(Object o) {
    refreshSubcollection();
    return ((List) collection).lastIndexOf(o);
  }

  @Override
  public ListIterator listIterator() {
    return listIterator(0);
  }

  @Override
  public ListIterator listIterator(int index) {
    // Index-based: each step goes through this view's get, set, add and remove, which keep
    // totalSize and the map up to date.
    return new AbstractList() {
      @Override
      public Object get(int i) {
        return WrappedList.this.get(i);
      }

      @Override
      public int size() {
        return WrappedList.this.size();
      }

      @Override
      public Object set(int i, Object element) {
        return WrappedList.this.set(i, element);
      }

      @Override
      public void add(int i, Object element) {
        WrappedList.this.add(i, element);
      }

      @Override
      public Object remove(int i) {
        return WrappedList.this.remove(i);
      }
    }.listIterator(index);
  }

  @Override
  public List subList(int fromIndex, int toIndex) {
    refreshSubcollection();
    // This view is the sublist's parent: it fails once this view's delegate is replaced.
    return new WrappedList((Multimap) ancestor, key, ((List) collection).subList(fromIndex, toIndex), this);
  }
}

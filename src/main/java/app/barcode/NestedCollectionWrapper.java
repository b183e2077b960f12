package app.barcode;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Objects;

import multimap.MultimapOwner;
import multimap.OwnerIterator;

/**
 * Base class for two-way views from a multimap slot in the backing map. With {@code mode} 0 the
 * owner is a {@link Multimap}, otherwise a {@link MultimapOwner}.
 */
public abstract class NestedCollectionWrapper extends AbstractCollection {

  public final Object key;
  public final NestedCollectionWrapper parent;
  /**
   * This is the parent's delegate at construction, or null for a top-level wrapper. Refreshes
   * compare against it to detect that the parent's delegate was replaced.
   */
  public final Collection originalCollection;

  public NestedCollectionWrapper(
      MultimapOwner ancestor,
      Object key,
      Collection delegate,
      NestedCollectionWrapper ancestorEntry) {
    // mode 1 makes every method cast ancestor to MultimapOwner.
    this.mode = 1;
    this.ancestor = ancestor;
    this.key = key;
    this.collection = delegate;
    this.parent = ancestorEntry;
    this.originalCollection = parent == null ? null : parent.collection;
  }

  /**
   * If the delegate collection is empty, but the multimap has values for the key, replace the
   * delegate with the new collection for the key.
   *
   * <p>For a subcollection, refresh its ancestors and validate that no modifications were made to
   * them.
   */
  public final void refreshSubcollection() {
    // Ancestors refresh first, so if the root swapped in a new delegate, a child built over the
    // old one throws here.
    if (parent != null) {
      parent.refreshSubcollection();
      if (parent.collection != originalCollection) {
        throw new ConcurrentModificationException();
      }
    } else if (this.collection.isEmpty()) {
      Collection newDelegate = (Collection) ((Multimap) this.ancestor).map.get(key);
      if (newDelegate != null) {
        this.collection = newDelegate;
      }
    }
  }

  /**
   * Puts the delegate collection into the owning {@link Multimap}'s map under the key.
   *
   * <p>For a subcollection, will recur up the ancestor hierarchy until reaching the top level.
   */
  public final void putIntoMap() {
    // Called only when a delegate goes from empty to non-empty, because empty delegates are
    // removed from the map.
    if (parent != null) {
      parent.putIntoMap();
    } else {
      ((Multimap) ancestor).map.put(key, collection);
    }
  }

  /**
   * If the delegate collection is empty, but the multimap has values for the key, replace the
   * delegate with the new collection for the key.
   *
   * <p>For a subcollection, refresh its ancestors and validate that no modifications were made to
   * them.
   */
  public final void refreshFromMap() {
    if (parent != null) {
      parent.refreshFromMap();
      if (parent.collection != originalCollection) {
        throw new ConcurrentModificationException();
      }
    } else if (this.collection.isEmpty()) {
      Collection newDelegate = (Collection) ((MultimapOwner) this.ancestor).map.get(key);
      if (newDelegate != null) {
        this.collection = newDelegate;
      }
    }
  }

  /**
   * Puts the delegate collection into the owning {@link MultimapOwner}'s map under the key.
   *
   * <p>For a subcollection, will recur up the ancestor hierarchy until reaching the top level.
   */
  public final void linkToOwner() {
    if (parent != null) {
      parent.linkToOwner();
    } else {
      ((MultimapOwner) ancestor).map.put(key, collection);
    }
  }

  @Override
  public final void clear() {
    switch (mode) {
      case 0: {
        // size() refreshes first, and an already empty view returns without touching totalSize or
        // the map.
        int oldSize = size();
        if (oldSize == 0) {
          return;
        }
        collection.clear();
        ((Multimap) ancestor).totalSize -= oldSize;
        removeEmptyKey();
        return;
      }
      default: {
        int oldSize = size();
        if (oldSize == 0) {
          return;
        }
        collection.clear();
        ((MultimapOwner) ancestor).totalSize -= oldSize;
        removeEmptyOwnerKey();
        return;
      }
    }
  }

  @Override
  public final boolean contains(Object o) {
    switch (mode) {
      case 0:
        refreshSubcollection();
        return collection.contains(o);
      default:
        refreshFromMap();
        return collection.contains(o);
    }
  }

  @Override
  public final boolean containsAll(Collection c) {
    switch (mode) {
      case 0:
        refreshSubcollection();
        return collection.containsAll(c);
      default:
        refreshFromMap();
        return collection.containsAll(c);
    }
  }

  /**
   * If collection is empty, remove it from the owning {@link Multimap}'s map. Subcollections
   * delegate to their parent.
   */
  public final void removeEmptyKey() {
    // Only the root's emptiness decides removal, so a subcollection emptied while its root still
    // holds values keeps the key.
    if (parent != null) {
      parent.removeEmptyKey();
    } else if (collection.isEmpty()) {
      ((Multimap) ancestor).map.remove(key);
    }
  }

  /**
   * If collection is empty, remove it from the owning {@link MultimapOwner}'s map. Subcollections
   * delegate to their parent.
   */
  public final void removeEmptyOwnerKey() {
    if (parent != null) {
      parent.removeEmptyOwnerKey();
    } else if (collection.isEmpty()) {
      ((MultimapOwner) ancestor).map.remove(key);
    }
  }

  @Override
  public final int size() {
    switch (mode) {
      case 0:
        refreshSubcollection();
        return collection.size();
      default:
        refreshFromMap();
        return collection.size();
    }
  }

  @Override
  public final boolean equals(Object object) {
    // Identity returns true before any refresh; otherwise equality, like hashCode, is the
    // delegate's.
    if (object == this) {
      return true;
    }
    switch (mode) {
      case 0:
        refreshSubcollection();
        return collection.equals(object);
      default:
        refreshFromMap();
        return collection.equals(object);
    }
  }

  @Override
  public final int hashCode() {
    switch (mode) {
      case 0:
        refreshSubcollection();
        return collection.hashCode();
      default:
        refreshFromMap();
        return collection.hashCode();
    }
  }

  @Override
  public final String toString() {
    switch (mode) {
      case 0:
        refreshSubcollection();
        return collection.toString();
      default:
        refreshFromMap();
        return collection.toString();
    }
  }

  @Override
  public final Iterator iterator() {
    switch (mode) {
      case 0:
        // The view is refreshed before the iterator is created, so the iterator walks the current
        // delegate.
        refreshSubcollection();
        return new MultimapIterator(this);
      default:
        refreshFromMap();
        return new OwnerIterator(this);
    }
  }

  @Override
  public final boolean add(Object value) {
    switch (mode) {
      case 0: {
        refreshSubcollection();
        // Emptiness is read before the add, since after a successful add the delegate would not be
        // empty.
        boolean wasEmpty = collection.isEmpty();
        boolean changed = collection.add(value);
        if (changed) {
          ((Multimap) ancestor).totalSize++;
          if (wasEmpty) {
            putIntoMap();
          }
        }
        return changed;
      }
      default: {
        refreshFromMap();
        boolean wasEmpty = collection.isEmpty();
        boolean changed = collection.add(value);
        if (changed) {
          ((MultimapOwner) ancestor).totalSize++;
          if (wasEmpty) {
            linkToOwner();
          }
        }
        return changed;
      }
    }
  }

  @Override
  public final boolean addAll(Collection c) {
    // An empty argument returns false early, without a refresh.
    if (c.isEmpty()) {
      return false;
    }
    switch (mode) {
      case 0: {
        int oldSize = size(); // calls refreshSubcollection()
        boolean changed = collection.addAll(c);
        if (changed) {
          // totalSize moves by the actual size change, since addAll may skip duplicates. For
          // example, 3 before and 5 after adds 2.
          int newSize = collection.size();
          ((Multimap) ancestor).totalSize += (newSize - oldSize);
          // oldSize 0 means the delegate was empty and may be missing from the map, so it is
          // stored again.
          if (oldSize == 0) {
            putIntoMap();
          }
        }
        return changed;
      }
      default: {
        int oldSize = size(); // calls refreshFromMap()
        boolean changed = collection.addAll(c);
        if (changed) {
          int newSize = collection.size();
          ((MultimapOwner) ancestor).totalSize += (newSize - oldSize);
          if (oldSize == 0) {
            linkToOwner();
          }
        }
        return changed;
      }
    }
  }

  @Override
  public final boolean remove(Object value) {
    switch (mode) {
      case 0: {
        refreshSubcollection();
        boolean changed = collection.remove(value);
        if (changed) {
          ((Multimap) ancestor).totalSize--;
          removeEmptyKey();
        }
        return changed;
      }
      default: {
        refreshFromMap();
        boolean changed = collection.remove(value);
        if (changed) {
          ((MultimapOwner) ancestor).totalSize--;
          removeEmptyOwnerKey();
        }
        return changed;
      }
    }
  }

  @Override
  public final boolean removeAll(Collection c) {
    if (c.isEmpty()) {
      return false;
    }
    switch (mode) {
      case 0: {
        int oldSize = size(); // calls refreshSubcollection()
        boolean changed = collection.removeAll(c);
        if (changed) {
          // Example: 5 before and 2 after lowers totalSize by 3.
          int newSize = collection.size();
          ((Multimap) ancestor).totalSize += (newSize - oldSize);
          removeEmptyKey();
        }
        return changed;
      }
      default: {
        int oldSize = size(); // calls refreshFromMap()
        boolean changed = collection.removeAll(c);
        if (changed) {
          int newSize = collection.size();
          ((MultimapOwner) ancestor).totalSize += (newSize - oldSize);
          removeEmptyOwnerKey();
        }
        return changed;
      }
    }
  }

  @Override
  public final boolean retainAll(Collection c) {
    // Unlike addAll and removeAll, there is no early return here, so retaining an empty collection
    // clears the view.
    switch (mode) {
      case 0: {
        Objects.requireNonNull(c);
        int oldSize = size(); // calls refreshSubcollection()
        boolean changed = collection.retainAll(c);
        if (changed) {
          int newSize = collection.size();
          ((Multimap) ancestor).totalSize += (newSize - oldSize);
          removeEmptyKey();
        }
        return changed;
      }
      default: {
        Objects.requireNonNull(c);
        int oldSize = size(); // calls refreshFromMap()
        boolean changed = collection.retainAll(c);
        if (changed) {
          int newSize = collection.size();
          ((MultimapOwner) ancestor).totalSize += (newSize - oldSize);
          removeEmptyOwnerKey();
        }
        return changed;
      }
    }
  }

  /**
   * Serializable is the common type of both owners; mode decides which cast each method applies.
   */
  public final Serializable ancestor;
  public final int mode;
  /**
   * This field is not final because refreshes replace it with the map's collection for the key.
   */
  public Collection collection;

  public NestedCollectionWrapper(
      Multimap owner,
      Object key,
      Collection value,
      NestedCollectionWrapper ancestorEntry) {
    // mode 0 routes every method to the Multimap casts.
    mode = 0;
    this.ancestor = owner;
    this.key = key;
    this.collection = value;
    this.parent = ancestorEntry;
    this.originalCollection = parent == null ? null : parent.collection;
  }
}

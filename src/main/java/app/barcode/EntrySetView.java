/*
 * Entry-set view over an AsMapView: reads come from the view's submap entry set, while writes go
 * to the backing multimap. contains delegates to that entry set and turns ClassCastException or
 * NullPointerException into false; remove and the fallback paths of the bulk operations use it as
 * their filter. Removing an entry removes its key from the multimap's map, clears the removed
 * value collection and subtracts its size from totalSize. removeAll and retainAll first try a bulk
 * path and fall back to per-element work when that throws UnsupportedOperationException.
 */
package app.barcode;

import j$.util.Objects;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends AbstractSetView {
    public final AsMapView backingMap;

    public EntrySetView(AsMapView asMapView) {
        super(0);
        this.backingMap = asMapView;
    }

    public final void clearMap() {
        this.backingMap.clear();
    }

    public final boolean removeAllEntries(Collection<?> collection) {
        // getClass() on a null argument throws NullPointerException before any element is removed.
        collection.getClass();
        try {
            return SharedUtils.removeAllImpl(this, collection);
        } catch (UnsupportedOperationException unused) {
            Iterator<?> it = collection.iterator();
            boolean z = false;
            while (it.hasNext()) {
                // The fallback removes one element at a time, and the result is true if any single
                // remove changed the view.
                z |= remove(it.next());
            }
            return z;
        }
    }

    @Override
    public final void clear() {
        clearMap();
    }

    @Override
    public final boolean contains(Object obj) {
        Collection entrySet = this.backingMap.submap.entrySet();
        entrySet.getClass();
        try {
            return entrySet.contains(obj);
        } catch (ClassCastException | NullPointerException unused) {
            return false;
        }
    }

    public final boolean retainAllEntries(Collection<?> collection) {
        collection.getClass();
        try {
            return super.retainAll(collection);
        } catch (UnsupportedOperationException unused) {
            // Fall back to retaining the keys of the matching entries.
            int size = collection.size();
            // Sizes the key set to hold every element without rehashing: below 3 it uses size + 1,
            // below 2^30 it divides by HashSet's 0.75 load factor and rounds up, so 8 elements
            // give ceil(10.67) = 11, and larger sizes clamp to Integer.MAX_VALUE.
            if (size < 3) {
                if (size >= 0) {
                    size++;
                } else {
                    throw new IllegalArgumentException(io.sentry.d_2.o("expectedSize cannot be negative but was: ", size));
                }
            } else if (size < 1073741824) {
                size = (int) Math.ceil(((double) size) / 0.75d);
            } else {
                size = Integer.MAX_VALUE;
            }
            HashSet hashSet = new HashSet(size);
            for (Object next : collection) {
                // Only elements that are Map.Entry objects present in this view contribute a key;
                // other elements are ignored.
                if (contains(next) && (next instanceof Map.Entry)) {
                    hashSet.add(((Map.Entry) next).getKey());
                }
            }
            // Retention is applied through the multimap's key view using the collected keys.
            return ((AbstractSetView) this.backingMap.multimap.keyView()).retainAll(hashSet);
        }
    }

    public final int backingSize() {
        return this.backingMap.submap.size();
    }

    @Override
    public final boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new MultimapIterator(this.backingMap);
    }

    @Override
    public final boolean remove(Object obj) {
        // contains returns false for anything that is not a matching entry, which keeps the cast
        // below from failing.
        if (!contains(obj)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Objects.requireNonNull(entry);
        Object key = entry.getKey();
        Multimap multimap = this.backingMap.multimap;
        Map map = multimap.map;
        // Exceptions from the lookup are swallowed, leaving removed null so nothing is cleared,
        // yet true is still returned because contains already matched.
        Object removed = null;
        try {
            removed = map.remove(key);
        } catch (ClassCastException | NullPointerException unused) {
        }
        Collection collection2 = (Collection) removed;
        if (collection2 != null) {
            int size = collection2.size();
            collection2.clear();
            // totalSize counts values across all keys, so a key holding 3 values lowers it by 3;
            // the size is read before clear empties the collection.
            multimap.totalSize -= size;
        }
        return true;
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        return removeAllEntries(collection);
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        return retainAllEntries(collection);
    }

    @Override
    public final int size() {
        return backingSize();
    }
}

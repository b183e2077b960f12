/*
 * Serves as a key-set view over a FixedMap backed by a list of keys. Iteration and copying
 * delegate to that list, while membership is a lookup in the map.
 */
package app.barcode;

import app.handlers.ImmutableList;
import java.util.Iterator;

public final class ImmutableKeySet extends FixedSet {
    public final transient ImmutableList keys;
    public final transient FixedMap map;

    @Override
    public final int copyInto(int n, Object[] array) {
        return this.keys.copyInto(n, array);
    }

    @Override
    public final boolean contains(Object object) {
        // A key counts as present only when map.get returns a non-null value for it.
        if (this.map.get(object) != null) return true;
        return false;
    }

    @Override
    public final Iterator iterator() {
        return this.keys.listIterator(0);
    }

    @Override
    public final int size() {
        return 1;
    }

    public ImmutableKeySet(FixedMap map, SubArrayList keys) {
        this.map = map;
        this.keys = keys;
    }
}

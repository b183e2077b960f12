/*
 * Serves as an entry-set view over a FixedMap. Iteration and copying go through a SetAsList that
 * is created on first use and cached in asList. Membership looks up the entry's key in the map and
 * compares the values.
 */
package app.barcode;

import app.handlers.ImmutableList;
import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends FixedSet {
    public final transient Object[] entries;
    public final transient FixedMap map;
    public final transient int size;

    @Override
    public final int copyInto(int n, Object[] array) {
        // The list view is built once and stored in asList, so later copyInto and iterator calls
        // reuse it.
        ImmutableList list = this.asList;
        if (list == null) {
            list = new SetAsList(this);
            this.asList = list;
        }
        return list.copyInto(n, array);
    }

    @Override
    public final boolean contains(Object object) {
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry)object;
        Object k = entry.getKey();
        Object v = entry.getValue();
        // An entry with a null value gives false; otherwise v.equals(map.get(k)) decides. For
        // example, the entry (k, "a") matches only when the map holds a value equal to "a" for k.
        return v != null && v.equals(this.map.get(k));
    }

    @Override
    public final Iterator iterator() {
        ImmutableList list = this.asList;
        if (list == null) {
            list = new SetAsList(this);
            this.asList = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }

    public ImmutableEntrySet(FixedMap map, Object[] entries) {
        // size() returns this stored value of 1.
        this.size = 1;
        this.map = map;
        this.entries = entries;
    }
}

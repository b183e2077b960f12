/*
 * Read-only map of exactly one entry; lookups compare only against slot 0, and every view is built
 * over the same backing array.
 */
package app.barcode;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

/**
 * Immutable one-entry map over an array holding the key, then the value.
 */
public final class FixedMap extends AbstractMap {
    public final Object[] alternatingKeysAndValues;

    public FixedMap(Object[] alternatingKeysAndValues) {
        this.alternatingKeysAndValues = alternatingKeysAndValues;
    }

    @Override
    public final Object get(Object key) {
        // The stored key's equals decides, so a null key simply yields null instead of throwing.
        return this.alternatingKeysAndValues[0].equals(key) ? this.alternatingKeysAndValues[1] : null;
    }

    @Override
    public final boolean containsKey(Object key) {
        // Defined through get, so a key whose value is null reports as absent.
        return get(key) != null;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final Set entrySet() {
        return new ImmutableEntrySet(this, this.alternatingKeysAndValues);
    }

    @Override
    public final Set keySet() {
        return new ImmutableKeySet(this, new SubArrayList(0, this.alternatingKeysAndValues));
    }

    @Override
    public final Collection values() {
        return new SubArrayList(1, this.alternatingKeysAndValues);
    }
}

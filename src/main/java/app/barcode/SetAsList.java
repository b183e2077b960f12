/*
 * Index-based list over an ImmutableEntrySet that builds a new read-only entry on each get.
 */
package app.barcode;

import app.handlers.ImmutableList;
import validation.MessageFormats;

/**
 * The entries of an ImmutableEntrySet as a list, read from its alternating keys and values.
 */
public final class SetAsList extends ImmutableList {
    public final ImmutableEntrySet set;

    public SetAsList(ImmutableEntrySet set) {
        this.set = set;
    }

    @Override
    public final Object get(int index) {
        MessageFormats.checkElementIndex(index, this.set.size);
        // Entry i reads slots 2i and 2i+1; e.g. index 1 reads slots 2 and 3.
        return new KeyValueEntry(this.set.entries[2 * index], this.set.entries[2 * index + 1]);
    }

    @Override
    public final int size() {
        return this.set.size;
    }
}

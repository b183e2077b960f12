/*
 * Immutable list view over an array starting at offset. get checks the index against length, reads
 * slot 2n + offset, and rejects a null element.
 */
package app.barcode;

import app.handlers.ImmutableList;
import j$.util.Objects;
import validation.MessageFormats;

public final class SubArrayList extends ImmutableList {
    public final transient int length;
    public final transient Object[] elements;
    public final transient int offset;

    @Override
    public final Object get(int n) {
        MessageFormats.checkElementIndex(n, this.length);
        // Elements sit two slots apart starting at offset: index n maps to elements[2n + offset],
        // so offset 1 and n 0 give slot 1.
        n = n + n + this.offset;
        Object object = this.elements[n];
        // A null slot throws NullPointerException instead of being returned.
        Objects.requireNonNull(object);
        return object;
    }

    @Override
    public final int size() {
        return this.length;
    }

    public SubArrayList(int offset, Object[] elements) {
        this.length = 1;
        this.elements = elements;
        this.offset = offset;
    }
}

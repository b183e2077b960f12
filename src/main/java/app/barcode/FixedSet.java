/*
 * Base for read-only sets that fill arrays through copyInto; equality and hashing follow the
 * java.util.Set contract over the elements.
 */
package app.barcode;

import app.handlers.ImmutableList;
import app.handlers.SizedCollection;
import java.util.Set;

/**
 * Read-only set whose elements are copied out in a fixed order.
 */
public abstract class FixedSet extends SizedCollection implements Set {
    /**
     * The elements as a list, made on first use.
     */
    public transient ImmutableList asList;

    /**
     * Copies the elements into array from n on and returns the index after the last one.
     */
    public abstract int copyInto(int n, Object[] array);

    @Override
    public final int fillArray(Object[] array) {
        return copyInto(0, array);
    }

    @Override
    public boolean equals(Object object) {
        // Equal when the other set has the same size and all of its elements are here, so element
        // order never matters.
        return object == this
            || object instanceof Set && ((Set) object).size() == size() && containsAll((Set) object);
    }

    @Override
    public int hashCode() {
        // Sum of the element hashes; e.g. elements hashing to 3 and 5 give 8, regardless of their
        // order.
        int hash = 0;
        for (Object element : this) {
            hash += element.hashCode();
        }
        return hash;
    }
}

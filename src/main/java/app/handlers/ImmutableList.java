/*
 * Supplies the read side of java.util.List on top of the subclass's size and get: searching,
 * iteration, array copying, equality and hashing. The four index mutators are final and always
 * throw, so a subclass cannot make them work. Iterators and sublists are separate view objects
 * built over this list. The equals and hashCode defined here follow the java.util.List contract,
 * so an instance compares equal to any other List holding the same elements in the same order.
 */
package app.handlers;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import validation.MessageFormats;

/**
 * Read-only list: the index mutators throw UnsupportedOperationException too. Sublists are views
 * of the list that made them.
 */
public abstract class ImmutableList extends SizedCollection implements List {
    /**
     * Copies the elements into dst from offset on and returns the offset after the last one.
     */
    public int copyInto(int offset, Object[] dst) {
        // dst must have room for offset + size slots. For example, offset 2 with 3 elements fills
        // dst[2] to dst[4] and returns 5. An array that is too short throws
        // ArrayIndexOutOfBoundsException part way through, after some slots are already written.
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[offset + i] = get(i);
        }
        return offset + size;
    }

    @Override
    public int fillArray(Object[] arr) {
        // Same as copyInto at offset 0, so the value returned is the element count.
        return copyInto(0, arr);
    }

    @Override
    public boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    @Override
    public int indexOf(Object element) {
        // The list holds no nulls, so null is never found.
        if (element != null) {
            for (int i = 0, size = size(); i < size; i++) {
                if (element.equals(get(i))) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object element) {
        if (element != null) {
            // Scans from the end so that the highest matching index wins. equals is called on the
            // argument, not on the elements.
            for (int i = size() - 1; i >= 0; i--) {
                if (element.equals(get(i))) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return listIterator();
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new ListView(this, index);
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        MessageFormats.checkPositionIndexes(fromIndex, toIndex, size());
        // The view gets a start and a length. For example, subList(2, 5) becomes offset 2, length
        // 3.
        return new SubListView(this, fromIndex, toIndex - fromIndex);
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Sizes are compared first, so the loop below never calls next past the other list's end.
        if (!(object instanceof List) || ((List) object).size() != size()) {
            return false;
        }
        Iterator other = ((List) object).iterator();
        for (int i = 0, size = size(); i < size; i++) {
            // Objects.equals lets the other list hold nulls without a NullPointerException here.
            if (!Objects.equals(get(i), other.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        for (int i = 0, size = size(); i < size; i++) {
            // This is the java.util.List hash formula, so equal lists of any class hash alike. For
            // example, [x] gives 31 + x.hashCode().
            hash = 31 * hash + Objects.hashCode(get(i));
        }
        return hash;
    }
}

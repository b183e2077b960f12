/*
 * Iterates indexes from 0 to size in both directions through one cursor that sits between
 * elements. Subclasses provide elementAt, and next and previous fetch through it after their bound
 * checks.
 */
package app.handlers;

import app.collect.AbstractListIteratorBase;
import validation.MessageFormats;
import java.util.NoSuchElementException;

public abstract class BoundedListIterator
    extends AbstractListIteratorBase
{
    public final int size;
    /**
     * next reads at the cursor and then increments it, while previous decrements and then reads,
     * so next followed by previous returns the same element.
     */
    public int cursor;

    public BoundedListIterator( int limit, int cursor )
    {
        super( 2 );
        // The cursor may equal limit: with limit 3 and cursor 3, hasNext is false and
        // previousIndex is 2.
        if ( cursor < 0 || cursor > limit )
            throw new IndexOutOfBoundsException( MessageFormats.format( "index", cursor, limit ) );
        this.size = limit;
        this.cursor = cursor;
    }

    @Override
    public final boolean hasNext()
    {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious()
    {
        return this.cursor > 0;
    }

    @Override
    public final Object next()
    {
        if ( !hasNext() )
            throw new NoSuchElementException();
        return this.elementAt( this.cursor++ );
    }

    @Override
    public final int nextIndex()
    {
        return this.cursor;
    }

    @Override
    public final Object previous()
    {
        if ( !hasPrevious() )
            throw new NoSuchElementException();

        return this.elementAt( --this.cursor );
    }

    @Override
    public final int previousIndex()
    {
        return this.cursor - 1;
    }

    abstract public Object elementAt( int index );
}

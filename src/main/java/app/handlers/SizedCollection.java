/*
 * Base for read-only collections: add, remove, clear and the bulk mutators are final and throw
 * UnsupportedOperationException, while subclasses supply size, contains and fillArray. toArray
 * reuses the caller's array when it fits or allocates one. A subclass that exposes a backing array
 * plus start and end gets a direct range copy instead.
 */
package app.handlers;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

public abstract class SizedCollection
    extends AbstractCollection
    implements Serializable
{
    /**
     * Seed for toArray(). With size 0 this shared array itself is returned; otherwise a new array
     * of length size is returned.
     */
    static public final Object[] EMPTY = new Object[ 0 ];

    public SizedCollection()
    {
    }

    @Override
    public final boolean add( Object element )
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll( Collection collection )
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public abstract boolean contains( Object element );

    public int end()
    {
        throw new UnsupportedOperationException();
    }

    abstract public int fillArray( Object[] arr );

    @Override
    public final void clear()
    {
        throw new UnsupportedOperationException();
    }

    public int start()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Null by default, which skips the range copy in toArray. Overriding it also requires
     * overriding start and end, whose defaults throw.
     */
    public Object[] backingArray()
    {
        return null;
    }

    @Override
    public final boolean remove( Object element )
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll( Collection collection )
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll( Collection collection )
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray()
    {
        return this.toArray( EMPTY );
    }

    @Override
    public final Object[] toArray( Object[] arr )
    {
        Objects.requireNonNull( arr );
        int size = this.size();
        if ( arr.length < size )
        {
            Object[] arr2 = backingArray();
            if ( arr2 != null )
                return Arrays.copyOfRange( arr2, this.start(), this.end(), arr.getClass() );
            arr = (Object[]) Array.newInstance( arr.getClass().getComponentType(), size );
        }
        else if ( ( arr.length > size ) )
        {
            // When the array is longer than the collection, this puts null after the last element.
            // For example, size 2 into an array of length 5 sets index 2, leaving indexes 3 and 4
            // as they were.
            arr[ size ] = null;
        }
        this.fillArray( arr );
        return arr;
    }
}

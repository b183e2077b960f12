/*
 * Provides one shared EventHandler. Loading the class creates it and then runs a two-step tag
 * chain with tag numbers 1 and 2, where each step's built tag, paired with FieldTag.class, yields
 * the next builder.
 */
package app.handlers;

import app.barcode.FieldTag;
import events.Event;
import app.encoding.EventHandler;
import app.tags.TagBuilder;
import app.util.Checks;

public final class DoubleStepHandlerY2
    implements EventHandler
{
    public static final DoubleStepHandlerY2 INSTANCE;

    static
    {
        INSTANCE = new DoubleStepHandlerY2();

        // Prepares field tags 1 to 2
        TagBuilder firstTag = new TagBuilder( 8 );
        firstTag.tag = 1;
        TagBuilder secondTag = io.sentry.d_2.m( io.sentry.d_2.u( FieldTag.class, firstTag.build() ), 8 );
        secondTag.tag = 2;
        io.sentry.d_2.x( io.sentry.d_2.u( FieldTag.class, secondTag.build() ) );
    }

    public DoubleStepHandlerY2()
    {
    }

    @Override
    public final void encode( Object target, Object event )
    {
        Checks.checkNotNull( target );
        // The cast runs after the target check, so a non-null event that is not an Event throws
        // ClassCastException.
        Event context = ( Event ) event;
        // Always fails with a NullPointerException
        throw null;
    }
}

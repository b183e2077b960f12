/*
 * Provides one shared EventHandler. Loading the class creates it and then chains six TagBuilder
 * steps tagged 1 to 6. Each built tag, paired with FieldTag.class, yields the builder for the next
 * number, and only the sixth is passed to the closing call.
 */
package app.handlers;

import app.barcode.FieldTag;
import events.Event;
import app.encoding.EventHandler;
import app.tags.TagBuilder;
import app.util.Checks;

public final class SextStepHandlerT0
    implements EventHandler
{
    public static final SextStepHandlerT0 INSTANCE;

    static
    {
        // INSTANCE is set before the chain runs. An exception in any step still aborts class
        // initialization, which leaves the instance unreachable.
        INSTANCE = new SextStepHandlerT0();

        // Prepares field tags 1 to 6
        TagBuilder firstTag = new TagBuilder( 8 );
        firstTag.tag = 1;
        TagBuilder secondTag = io.sentry.d_2.m( io.sentry.d_2.u( FieldTag.class, firstTag.build() ), 8 );
        secondTag.tag = 2;
        TagBuilder thirdTag = io.sentry.d_2.m( io.sentry.d_2.u( FieldTag.class, secondTag.build() ), 8 );
        thirdTag.tag = 3;
        TagBuilder fourthTag = io.sentry.d_2.m( io.sentry.d_2.u( FieldTag.class, thirdTag.build() ), 8 );
        fourthTag.tag = 4;
        TagBuilder fifthTag = io.sentry.d_2.m( io.sentry.d_2.u( FieldTag.class, fourthTag.build() ), 8 );
        fifthTag.tag = 5;
        TagBuilder sixthTag = io.sentry.d_2.m( io.sentry.d_2.u( FieldTag.class, fifthTag.build() ), 8 );
        sixthTag.tag = 6;
        io.sentry.d_2.x( io.sentry.d_2.u( FieldTag.class, sixthTag.build() ) );
    }

    public SextStepHandlerT0()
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

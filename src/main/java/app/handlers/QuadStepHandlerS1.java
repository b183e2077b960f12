/*
 * Provides one shared EventHandler. Loading the class creates it and then chains four TagBuilder
 * steps tagged 1 to 4. Each built tag, paired with FieldTag.class, yields the builder for the next
 * number, and the fourth is passed to the closing call.
 */
package app.handlers;

import app.barcode.FieldTag;
import events.Event;
import app.encoding.EventHandler;
import app.tags.TagBuilder;
import app.util.Checks;

public final class QuadStepHandlerS1
    implements EventHandler
{
    public static final QuadStepHandlerS1 INSTANCE;

    static
    {
        INSTANCE = new QuadStepHandlerS1();

        // Prepares field tags 1 to 4
        TagBuilder firstTag = new TagBuilder( 8 );
        firstTag.tag = 1;
        TagBuilder secondTag = io.sentry.d_2.m( io.sentry.d_2.u( FieldTag.class, firstTag.build() ), 8 );
        secondTag.tag = 2;
        TagBuilder thirdTag = io.sentry.d_2.m( io.sentry.d_2.u( FieldTag.class, secondTag.build() ), 8 );
        thirdTag.tag = 3;
        TagBuilder fourthTag = io.sentry.d_2.m( io.sentry.d_2.u( FieldTag.class, thirdTag.build() ), 8 );
        fourthTag.tag = 4;
        io.sentry.d_2.x( io.sentry.d_2.u( FieldTag.class, fourthTag.build() ) );
    }

    public QuadStepHandlerS1()
    {
    }

    @Override
    public final void encode( Object target, Object event )
    {
        Checks.checkNotNull( target );
        // The cast runs after the target check, so a non-null event that is not an Event throws
        // ClassCastException before anything else happens.
        Event context = ( Event ) event;
        // Always fails with a NullPointerException
        throw null;
    }
}

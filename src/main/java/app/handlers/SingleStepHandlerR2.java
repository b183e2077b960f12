/*
 * Provides one shared EventHandler. Loading the class creates it and then builds a single tag
 * numbered 1, which is paired with FieldTag.class and passed straight to the closing call.
 */
package app.handlers;

import app.barcode.FieldTag;
import events.Event;
import app.encoding.EventHandler;
import app.tags.TagBuilder;
import app.util.Checks;

public final class SingleStepHandlerR2
    implements EventHandler
{
    public static final SingleStepHandlerR2 INSTANCE;

    static
    {
        INSTANCE = new SingleStepHandlerR2();

        // Prepares field tag 1
        TagBuilder firstTag = new TagBuilder( 8 );
        firstTag.tag = 1;
        io.sentry.d_2.x( io.sentry.d_2.u( FieldTag.class, firstTag.build() ) );
    }

    public SingleStepHandlerR2()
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

/*
 * Exposes one shared EventHandler through INSTANCE, and its static block runs once at class
 * initialization. That block builds a single FieldTag descriptor from a DescriptorBuilder created
 * with 7.
 */
package app.barcode;

import descriptors.DescriptorBuilder;
import events.Event;
import events.EventHandler;
import io.sentry.d_2;

public final class ChainPlanTen implements EventHandler {
    public static final ChainPlanTen INSTANCE = new ChainPlanTen();

    @Override
    public final void encode(Object event, Object event2) {
        // The first argument is checked before the second is cast to Event, and a second argument
        // of any other type fails that cast.
        checks.Preconditions.check(event);
        Event event3 = (Event) event2;
        throw null;
    }

    // Builds the descriptor for the tagged field 1.
    static {
        DescriptorBuilder builder = new DescriptorBuilder(7);
        builder.tag = 1;
        d_2.x(d_2.t(FieldTag.class, builder.build()));
    }
}

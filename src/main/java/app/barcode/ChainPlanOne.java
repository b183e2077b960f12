/*
 * Exposes one shared EventHandler through INSTANCE, and its static block runs once at class
 * initialization. That block builds two tagged FieldTag descriptors in sequence.
 */
package app.barcode;

import descriptors.DescriptorBuilder;
import events.Event;
import events.EventHandler;
import io.sentry.d_2;

public final class ChainPlanOne implements EventHandler {
    public static final ChainPlanOne INSTANCE = new ChainPlanOne();

    @Override
    public final void encode(Object event, Object event2) {
        // The first argument is checked before the second argument is cast to Event, and a second
        // argument of any other type fails with ClassCastException.
        checks.Preconditions.check(event);
        Event event3 = (Event) event2;
        throw null;
    }

    // Builds the descriptors for the tagged fields 1 to 2.
    static {
        DescriptorBuilder builder = new DescriptorBuilder(7);
        builder.tag = 1;
        DescriptorBuilder builder2 = d_2.m(d_2.t(FieldTag.class, builder.build()), 7);
        builder2.tag = 2;
        d_2.x(d_2.t(FieldTag.class, builder2.build()));
    }
}

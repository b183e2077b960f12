/*
 * Exposes one shared EventHandler through INSTANCE, and its static block runs once when the class
 * is initialized. That block builds two FieldTag descriptors in sequence, and the second builder
 * comes from the first build() result.
 */
package app.barcode;

import descriptors.DescriptorBuilder;
import events.Event;
import events.EventHandler;
import io.sentry.d_2;

public final class ChainPlanEleven implements EventHandler {
    public static final ChainPlanEleven INSTANCE = new ChainPlanEleven();

    @Override
    public final void encode(Object event, Object event2) {
        // The first argument is checked before the second is cast, so a non-Event second argument
        // fails with ClassCastException only after that check.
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

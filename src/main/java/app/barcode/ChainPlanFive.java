/*
 * Exposes one shared EventHandler through INSTANCE, and its static block runs once at class
 * initialization. That block chains four FieldTag descriptor builds, and each step after the first
 * is derived from the prior build() result.
 */
package app.barcode;

import descriptors.DescriptorBuilder;
import events.Event;
import events.EventHandler;
import io.sentry.d_2;

public final class ChainPlanFive implements EventHandler {
    public static final ChainPlanFive INSTANCE = new ChainPlanFive();

    @Override
    public final void encode(Object event, Object event2) {
        checks.Preconditions.check(event);
        Event event3 = (Event) event2;
        throw null;
    }

    // Builds the descriptors for the tagged fields 1 to 4.
    static {
        DescriptorBuilder builder = new DescriptorBuilder(7);
        builder.tag = 1;
        // The tag is assigned before build() so the built descriptor holds it. The returned
        // builder continues the chain with tag 2, and later steps follow with 3 and 4.
        DescriptorBuilder builder2 = d_2.m(d_2.t(FieldTag.class, builder.build()), 7);
        builder2.tag = 2;
        DescriptorBuilder builder3 = d_2.m(d_2.t(FieldTag.class, builder2.build()), 7);
        builder3.tag = 3;
        DescriptorBuilder builder4 = d_2.m(d_2.t(FieldTag.class, builder3.build()), 7);
        builder4.tag = 4;
        d_2.x(d_2.t(FieldTag.class, builder4.build()));
    }
}

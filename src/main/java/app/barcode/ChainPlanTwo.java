/*
 * Exposes one shared EventHandler through INSTANCE, and its static block runs once at class
 * initialization. That block chains nine FieldTag descriptor builds with tags 1 to 9, each step
 * after the first derived from the previous build() result. The last step yields a HashMap, which
 * is then copied and wrapped read-only.
 */
package app.barcode;

import descriptors.DescriptorBuilder;
import events.Event;
import events.EventHandler;
import io.sentry.d_2;
import j$.util.DesugarCollections;

import java.util.HashMap;

public final class ChainPlanTwo implements EventHandler {
    public static final ChainPlanTwo INSTANCE = new ChainPlanTwo();

    @Override
    public final void encode(Object event, Object event2) {
        // The first argument is checked before the second is cast to Event, and a non-Event second
        // argument fails with ClassCastException.
        checks.Preconditions.check(event);
        Event event3 = (Event) event2;
        throw null;
    }

    // Builds the descriptors for the tagged fields 1 to 9.
    static {
        DescriptorBuilder builder = new DescriptorBuilder(7);
        builder.tag = 1;
        // The tag is set before each build() call so every descriptor holds its own number, and
        // the chain continues in ascending order.
        DescriptorBuilder builder2 = d_2.m(d_2.t(FieldTag.class, builder.build()), 7);
        builder2.tag = 2;
        DescriptorBuilder builder3 = d_2.m(d_2.t(FieldTag.class, builder2.build()), 7);
        builder3.tag = 3;
        DescriptorBuilder builder4 = d_2.m(d_2.t(FieldTag.class, builder3.build()), 7);
        builder4.tag = 4;
        DescriptorBuilder builder5 = d_2.m(d_2.t(FieldTag.class, builder4.build()), 7);
        builder5.tag = 5;
        DescriptorBuilder builder6 = d_2.m(d_2.t(FieldTag.class, builder5.build()), 7);
        builder6.tag = 6;
        DescriptorBuilder builder7 = d_2.m(d_2.t(FieldTag.class, builder6.build()), 7);
        builder7.tag = 7;
        DescriptorBuilder builder8 = d_2.m(d_2.t(FieldTag.class, builder7.build()), 7);
        builder8.tag = 8;
        DescriptorBuilder builder9 = d_2.m(d_2.t(FieldTag.class, builder8.build()), 7);
        builder9.tag = 9;
        HashMap map = d_2.t(FieldTag.class, builder9.build());
        // Copying into a new HashMap before wrapping means the read-only view does not share
        // storage with the map returned by d_2.t.
        DesugarCollections.unmodifiableMap(new HashMap<>(map));
    }
}

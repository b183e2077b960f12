/*
 * Exposes one shared EventHandler instance; loading the class builds descriptors tagged 3, 4 and 5
 * in turn, each from a builder created with 7.
 */
package app.barcode;

import common.Preconditions;
import descriptors.DescriptorBuilder;
import events.Event;
import events.EventHandler;

public final class ProtoEncoderFour implements EventHandler {

    public static final ProtoEncoderFour INSTANCE = new ProtoEncoderFour();

    @Override
    public void encode(Object input, Object event) {
        Preconditions.checkNotNull(input);
        Event ev = (Event) event;
        throw null;
    }

    // Builds the descriptors for fields 3 to 5.
    static {
        DescriptorBuilder field3 = new DescriptorBuilder(7);
        field3.tag = 3;
        // Each new builder comes from a call that takes the descriptor just built for the previous
        // tag, so the builds must run in tag order.
        DescriptorBuilder field4 = io.sentry.d_2.m(io.sentry.d_2.t(ProtoField.class, field3.build()), 7);
        field4.tag = 4;
        DescriptorBuilder field5 = io.sentry.d_2.m(io.sentry.d_2.t(ProtoField.class, field4.build()), 7);
        field5.tag = 5;
        io.sentry.d_2.x(io.sentry.d_2.t(ProtoField.class, field5.build()));
    }
}

/*
 * Exposes one shared EventHandler instance; loading the class builds descriptors tagged 1, 2 and 3
 * in turn, each from a builder created with 7.
 */
package app.barcode;

import common.Preconditions;
import descriptors.DescriptorBuilder;
import events.Event;
import events.EventHandler;

public final class ProtoEncoderOne implements EventHandler {

    public static final ProtoEncoderOne INSTANCE = new ProtoEncoderOne();

    @Override
    public void encode(Object input, Object event) {
        Preconditions.checkNotNull(input);
        Event ev = (Event) event;
        throw null;
    }

    // Builds the descriptors for fields 1 to 3.
    static {
        DescriptorBuilder field1 = new DescriptorBuilder(7);
        field1.tag = 1;
        // Every tag is set before its build() call, and the next builder is obtained from the
        // descriptor that build returns, which fixes the order.
        DescriptorBuilder field2 = io.sentry.d_2.m(io.sentry.d_2.t(ProtoField.class, field1.build()), 7);
        field2.tag = 2;
        DescriptorBuilder field3 = io.sentry.d_2.m(io.sentry.d_2.t(ProtoField.class, field2.build()), 7);
        field3.tag = 3;
        io.sentry.d_2.x(io.sentry.d_2.t(ProtoField.class, field3.build()));
    }
}

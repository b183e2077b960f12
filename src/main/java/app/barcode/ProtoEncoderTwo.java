/*
 * Exposes one shared EventHandler instance whose class initializer builds two separate descriptor
 * chains, one tagged 1 to 9 and one tagged 10 to 14, each link from a builder created with 7.
 */
package app.barcode;

import common.Preconditions;
import descriptors.DescriptorBuilder;
import events.Event;
import events.EventHandler;
import j$.util.DesugarCollections;

import java.util.HashMap;

public final class ProtoEncoderTwo implements EventHandler {

    public static final ProtoEncoderTwo INSTANCE = new ProtoEncoderTwo();

    @Override
    public void encode(Object input, Object event) {
        // A null input fails at this check, and an event that is not an Event fails at the cast
        // below.
        Preconditions.checkNotNull(input);
        Event ev = (Event) event;
        throw null;
    }

    static {
        // Descriptors for fields 1 to 9.
        DescriptorBuilder field1 = new DescriptorBuilder(7);
        field1.tag = 1;
        // Each builder after the first comes from the descriptor just built for the previous tag,
        // so the nine builds run strictly in tag order.
        DescriptorBuilder field2 = io.sentry.d_2.m(io.sentry.d_2.t(ProtoField.class, field1.build()), 7);
        field2.tag = 2;
        DescriptorBuilder field3 = io.sentry.d_2.m(io.sentry.d_2.t(ProtoField.class, field2.build()), 7);
        field3.tag = 3;
        DescriptorBuilder field4 = io.sentry.d_2.m(io.sentry.d_2.t(ProtoField.class, field3.build()), 7);
        field4.tag = 4;
        DescriptorBuilder field5 = io.sentry.d_2.m(io.sentry.d_2.t(ProtoField.class, field4.build()), 7);
        field5.tag = 5;
        DescriptorBuilder field6 = io.sentry.d_2.m(io.sentry.d_2.t(ProtoField.class, field5.build()), 7);
        field6.tag = 6;
        DescriptorBuilder field7 = io.sentry.d_2.m(io.sentry.d_2.t(ProtoField.class, field6.build()), 7);
        field7.tag = 7;
        DescriptorBuilder field8 = io.sentry.d_2.m(io.sentry.d_2.t(ProtoField.class, field7.build()), 7);
        field8.tag = 8;
        DescriptorBuilder field9 = io.sentry.d_2.m(io.sentry.d_2.t(ProtoField.class, field8.build()), 7);
        field9.tag = 9;
        // The map is copied into a new HashMap before being wrapped unmodifiable, so later changes
        // to the source map cannot show through the wrapper.
        HashMap fields = io.sentry.d_2.t(ProtoField.class, field9.build());
        DesugarCollections.unmodifiableMap(new HashMap<>(fields));

        // Descriptors for fields 10 to 14.
        DescriptorBuilder field10 = new DescriptorBuilder(7);
        // This chain starts from a fresh builder instead of the ninth descriptor, so tags 10 to 14
        // do not depend on the first group.
        field10.tag = 10;
        DescriptorBuilder field11 = io.sentry.d_2.m(io.sentry.d_2.t(ProtoField.class, field10.build()), 7);
        field11.tag = 11;
        DescriptorBuilder field12 = io.sentry.d_2.m(io.sentry.d_2.t(ProtoField.class, field11.build()), 7);
        field12.tag = 12;
        DescriptorBuilder field13 = io.sentry.d_2.m(io.sentry.d_2.t(ProtoField.class, field12.build()), 7);
        field13.tag = 13;
        DescriptorBuilder field14 = io.sentry.d_2.m(io.sentry.d_2.t(ProtoField.class, field13.build()), 7);
        field14.tag = 14;
        io.sentry.d_2.x(io.sentry.d_2.t(ProtoField.class, field14.build()));
    }
}

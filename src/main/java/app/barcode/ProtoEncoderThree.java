/*
 * Exposes one shared EventHandler instance; loading the class builds a single descriptor, tagged
 * 1, from a builder created with 7.
 */
package app.barcode;

import common.Preconditions;
import descriptors.DescriptorBuilder;
import events.Event;
import events.EventHandler;

public final class ProtoEncoderThree implements EventHandler {

    public static final ProtoEncoderThree INSTANCE = new ProtoEncoderThree();

    @Override
    public void encode(Object input, Object event) {
        // A null input fails at this check, and an event that is not an Event fails at the cast
        // below.
        Preconditions.checkNotNull(input);
        Event ev = (Event) event;
        throw null;
    }

    // Builds the descriptor for field 1.
    static {
        DescriptorBuilder field1 = new DescriptorBuilder(7);
        field1.tag = 1;
        io.sentry.d_2.x(io.sentry.d_2.t(ProtoField.class, field1.build()));
    }
}

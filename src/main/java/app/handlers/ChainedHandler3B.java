/*
 * Builds three TracedType descriptors at class initialization, tagged 1, 2 and 3 in that order.
 * Each built descriptor is passed with TracedType.class to d_2.u, and d_2.m turns the result into
 * the next builder. The last result goes to d_2.x. INSTANCE is the single shared handler.
 */
package app.handlers;

import checks.Preconditions;
import common.DescriptorBuilder;
import events.Event;
import events.EventHandler;
import io.sentry.d_2;

public final class ChainedHandler3B implements EventHandler {
    public static final ChainedHandler3B INSTANCE = new ChainedHandler3B();

    @Override
    public final void encode(Object subject, Object eventObject) {
        Preconditions.check(subject);
        Event event = (Event) eventObject;
        throw null;
    }

    static {
        DescriptorBuilder descriptorBuilder = new DescriptorBuilder(8);
        descriptorBuilder.tag = 1;
        DescriptorBuilder descriptorBuilder2 = d_2.m(d_2.u(TracedType.class, descriptorBuilder.build()), 8);
        descriptorBuilder2.tag = 2;
        DescriptorBuilder descriptorBuilder3 = d_2.m(d_2.u(TracedType.class, descriptorBuilder2.build()), 8);
        descriptorBuilder3.tag = 3;
        d_2.x(d_2.u(TracedType.class, descriptorBuilder3.build()));
    }
}

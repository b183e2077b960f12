/*
 * Builds five TracedType descriptors, tagged 1 to 5, once at class initialization. Each built
 * descriptor is passed with TracedType.class to d_2.u, and d_2.m turns that result into the
 * builder for the next tag. The fifth result is handed to d_2.x. INSTANCE is the single shared
 * handler.
 */
package app.handlers;

import checks.Preconditions;
import common.DescriptorBuilder;
import events.Event;
import events.EventHandler;
import io.sentry.d_2;

public final class ChainedHandler5A implements EventHandler {
    public static final ChainedHandler5A INSTANCE = new ChainedHandler5A();

    @Override
    public final void encode(Object subject, Object eventObject) {
        // Preconditions.check runs on subject before eventObject is cast to Event, so an object
        // that is not an Event raises ClassCastException.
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
        DescriptorBuilder descriptorBuilder4 = d_2.m(d_2.u(TracedType.class, descriptorBuilder3.build()), 8);
        descriptorBuilder4.tag = 4;
        DescriptorBuilder descriptorBuilder5 = d_2.m(d_2.u(TracedType.class, descriptorBuilder4.build()), 8);
        descriptorBuilder5.tag = 5;
        d_2.x(d_2.u(TracedType.class, descriptorBuilder5.build()));
    }
}

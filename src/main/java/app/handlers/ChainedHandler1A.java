/*
 * Registers one TracedType descriptor tagged 1 when the class is first initialized. The tagged
 * builder is built, paired with TracedType.class through d_2.u, and the result is handed to d_2.x.
 * INSTANCE is the single shared handler.
 */
package app.handlers;

import checks.Preconditions;
import common.DescriptorBuilder;
import events.Event;
import events.EventHandler;
import io.sentry.d_2;

public final class ChainedHandler1A implements EventHandler {
    public static final ChainedHandler1A INSTANCE = new ChainedHandler1A();

    @Override
    public final void encode(Object subject, Object eventObject) {
        Preconditions.check(subject);
        Event event = (Event) eventObject;
        throw null;
    }

    static {
        DescriptorBuilder descriptorBuilder = new DescriptorBuilder(8);
        descriptorBuilder.tag = 1;
        d_2.x(d_2.u(TracedType.class, descriptorBuilder.build()));
    }
}

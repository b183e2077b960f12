/*
 * Singleton event encoder whose static initializer chains ProtoField tag annotations for tags 1
 * through 5. Each builder gets its tag, is built, passes through d_2.t with ProtoField.class, and
 * d_2.m yields the next builder. The encode method checks the value and casts the context to
 * Event.
 */
package app.barcode;

import checks.Preconditions;
import events.Event;
import events.EventHandler;
import io.sentry.d_2;
import proto.ProtoTagBuilder;

public final class QuintFieldEncoder implements EventHandler {
    public static final QuintFieldEncoder INSTANCE = new QuintFieldEncoder();

    // Builds the tag annotations for fields 1 to 5.
    static {
        ProtoTagBuilder builder = new ProtoTagBuilder(7);
        // The tag must be set before build() so that each annotation carries its own number.
        builder.tag = 1;
        ProtoTagBuilder builder2 = d_2.m(d_2.t(ProtoField.class, builder.build()), 7);
        builder2.tag = 2;
        ProtoTagBuilder builder3 = d_2.m(d_2.t(ProtoField.class, builder2.build()), 7);
        builder3.tag = 3;
        ProtoTagBuilder builder4 = d_2.m(d_2.t(ProtoField.class, builder3.build()), 7);
        builder4.tag = 4;
        ProtoTagBuilder builder5 = d_2.m(d_2.t(ProtoField.class, builder4.build()), 7);
        builder5.tag = 5;
        // The fifth annotation ends the chain through d_2.x.
        d_2.x(d_2.t(ProtoField.class, builder5.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        Preconditions.check(value);
        Event event = (Event) context;
        throw null;
    }
}

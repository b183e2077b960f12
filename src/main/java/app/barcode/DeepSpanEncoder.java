/*
 * Singleton event encoder whose static initializer builds ProtoField tag annotations for tags 1
 * through 6 in one chain. Each tag is set on its builder, the built result goes to d_2.t with
 * ProtoField.class, and d_2.m turns that into the next builder. The encode method checks the value
 * and casts the context to Event.
 */
package app.barcode;

import checks.Preconditions;
import events.Event;
import events.EventHandler;
import io.sentry.d_2;
import proto.ProtoTagBuilder;

public final class DeepSpanEncoder implements EventHandler {
    public static final DeepSpanEncoder INSTANCE = new DeepSpanEncoder();

    // Builds the tag annotations for fields 1 to 6.
    static {
        ProtoTagBuilder builder = new ProtoTagBuilder(7);
        builder.tag = 1;
        // The tag must be set before build() so that each annotation carries its own number.
        ProtoTagBuilder builder2 = d_2.m(d_2.t(ProtoField.class, builder.build()), 7);
        builder2.tag = 2;
        ProtoTagBuilder builder3 = d_2.m(d_2.t(ProtoField.class, builder2.build()), 7);
        builder3.tag = 3;
        ProtoTagBuilder builder4 = d_2.m(d_2.t(ProtoField.class, builder3.build()), 7);
        builder4.tag = 4;
        ProtoTagBuilder builder5 = d_2.m(d_2.t(ProtoField.class, builder4.build()), 7);
        builder5.tag = 5;
        ProtoTagBuilder builder6 = d_2.m(d_2.t(ProtoField.class, builder5.build()), 7);
        builder6.tag = 6;
        // The sixth result ends the chain through d_2.x instead of d_2.m, so no seventh builder is
        // made.
        d_2.x(d_2.t(ProtoField.class, builder6.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        Preconditions.check(value);
        Event event = (Event) context;
        throw null;
    }
}

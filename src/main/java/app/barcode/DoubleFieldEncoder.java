/*
 * Singleton event encoder whose static initializer chains ProtoField tag annotations for tags 1
 * and 2 through d_2. Its encode method checks the value and casts the context to Event.
 */
package app.barcode;

import checks.Preconditions;
import events.Event;
import events.EventHandler;
import io.sentry.d_2;
import proto.ProtoTagBuilder;

public final class DoubleFieldEncoder implements EventHandler {
    public static final DoubleFieldEncoder INSTANCE = new DoubleFieldEncoder();

    // Builds the tag annotations for fields 1 and 2.
    static {
        ProtoTagBuilder builder = new ProtoTagBuilder(7);
        builder.tag = 1;
        ProtoTagBuilder builder2 = d_2.m(d_2.t(ProtoField.class, builder.build()), 7);
        builder2.tag = 2;
        // The second annotation closes the chain with d_2.x.
        d_2.x(d_2.t(ProtoField.class, builder2.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        Preconditions.check(value);
        Event event = (Event) context;
        throw null;
    }
}

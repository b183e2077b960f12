/*
 * Singleton event handler whose class initialization builds eleven TagBuilder descriptors for
 * ProtoField, tagged 1 to 11. Each builder is created with 7 or derived through io.sentry.d_2
 * calls from the previous step's built result, given its tag and then built. Tags 1 to 9 form one
 * chain; tags 10 and 11 form a second chain that starts again from a fresh TagBuilder. The work
 * runs once, when the class is first initialized. encode passes its first argument to
 * checks.Preconditions.check and casts its second to events.Event, so a context of another type
 * fails with ClassCastException.
 */
package app.barcode;

import j$.util.DesugarCollections;

import java.util.HashMap;

public final class ElevenStepHandler implements events.EventHandler {
    public static final ElevenStepHandler INSTANCE = new ElevenStepHandler();

    // Builds the field descriptors for tags 1 to 11.
    static {
        proto.TagBuilder builder1 = new proto.TagBuilder(7);
        builder1.tag = 1;
        proto.TagBuilder builder2 = io.sentry.d_2.m(io.sentry.d_2.t(ProtoField.class, builder1.build()), 7);
        builder2.tag = 2;
        proto.TagBuilder builder3 = io.sentry.d_2.m(io.sentry.d_2.t(ProtoField.class, builder2.build()), 7);
        builder3.tag = 3;
        proto.TagBuilder builder4 = io.sentry.d_2.m(io.sentry.d_2.t(ProtoField.class, builder3.build()), 7);
        builder4.tag = 4;
        proto.TagBuilder builder5 = io.sentry.d_2.m(io.sentry.d_2.t(ProtoField.class, builder4.build()), 7);
        builder5.tag = 5;
        proto.TagBuilder builder6 = io.sentry.d_2.m(io.sentry.d_2.t(ProtoField.class, builder5.build()), 7);
        builder6.tag = 6;
        proto.TagBuilder builder7 = io.sentry.d_2.m(io.sentry.d_2.t(ProtoField.class, builder6.build()), 7);
        builder7.tag = 7;
        proto.TagBuilder builder8 = io.sentry.d_2.m(io.sentry.d_2.t(ProtoField.class, builder7.build()), 7);
        builder8.tag = 8;
        proto.TagBuilder builder9 = io.sentry.d_2.m(io.sentry.d_2.t(ProtoField.class, builder8.build()), 7);
        builder9.tag = 9;
        HashMap map = io.sentry.d_2.t(ProtoField.class, builder9.build());
        DesugarCollections.unmodifiableMap(new HashMap<>(map));
        // The second chain restarts from a new TagBuilder rather than from the result of tag 9.
        proto.TagBuilder builder10 = new proto.TagBuilder(7);
        builder10.tag = 10;
        proto.TagBuilder builder11 = io.sentry.d_2.m(io.sentry.d_2.t(ProtoField.class, builder10.build()), 7);
        builder11.tag = 11;
        io.sentry.d_2.x(io.sentry.d_2.t(ProtoField.class, builder11.build()));
    }

    @Override
    public final void encode(Object obj, Object contextObj) {
        checks.Preconditions.check(obj);
        events.Event context = (events.Event) contextObj;
        throw null;
    }
}

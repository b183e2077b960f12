/*
 * Singleton event handler whose class initialization builds four TagBuilder descriptors for
 * ProtoField with tags 1 to 4. The first builder is created with 7, and each later one is obtained
 * through io.sentry.d_2 calls from the previous built result. encode passes its first argument to
 * checks.Preconditions.check and casts its second to events.Event, so a context of another type
 * fails with ClassCastException.
 */
package app.barcode;

public final class FourStepHandler implements events.EventHandler {
    public static final FourStepHandler INSTANCE = new FourStepHandler();

    // Builds the field descriptors for tags 1 to 4.
    static {
        proto.TagBuilder builder1 = new proto.TagBuilder(7);
        builder1.tag = 1;
        proto.TagBuilder builder2 = io.sentry.d_2.m(io.sentry.d_2.t(ProtoField.class, builder1.build()), 7);
        builder2.tag = 2;
        proto.TagBuilder builder3 = io.sentry.d_2.m(io.sentry.d_2.t(ProtoField.class, builder2.build()), 7);
        builder3.tag = 3;
        proto.TagBuilder builder4 = io.sentry.d_2.m(io.sentry.d_2.t(ProtoField.class, builder3.build()), 7);
        builder4.tag = 4;
        io.sentry.d_2.x(io.sentry.d_2.t(ProtoField.class, builder4.build()));
    }

    @Override
    public final void encode(Object obj, Object contextObj) {
        checks.Preconditions.check(obj);
        events.Event context = (events.Event) contextObj;
        throw null;
    }
}

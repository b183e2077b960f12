/*
 * Singleton event handler whose static block builds two TagBuilder descriptors for ProtoField with
 * tags 1 and 2, deriving the second through io.sentry.d_2 calls from the first. encode hands its
 * first argument to checks.Preconditions.check and casts its second to events.Event.
 */
package app.barcode;

public final class TwoStepHandler implements events.EventHandler {
    public static final TwoStepHandler INSTANCE = new TwoStepHandler();

    // Builds the field descriptors for tags 1 and 2.
    static {
        proto.TagBuilder builder1 = new proto.TagBuilder(7);
        builder1.tag = 1;
        proto.TagBuilder builder2 = io.sentry.d_2.m(io.sentry.d_2.t(ProtoField.class, builder1.build()), 7);
        builder2.tag = 2;
        io.sentry.d_2.x(io.sentry.d_2.t(ProtoField.class, builder2.build()));
    }

    @Override
    public final void encode(Object obj, Object contextObj) {
        checks.Preconditions.check(obj);
        events.Event context = (events.Event) contextObj;
        throw null;
    }
}

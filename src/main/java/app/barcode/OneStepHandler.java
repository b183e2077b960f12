/*
 * Singleton event handler whose static block builds one TagBuilder descriptor with tag 1 for
 * ProtoField and passes it to io.sentry.d_2 calls; encode hands its first argument to
 * checks.Preconditions.check and casts its second to events.Event.
 */
package app.barcode;

public final class OneStepHandler implements events.EventHandler {
    public static final OneStepHandler INSTANCE = new OneStepHandler();

    // Builds the field descriptor for tag 1.
    static {
        proto.TagBuilder builder1 = new proto.TagBuilder(7);
        builder1.tag = 1;
        io.sentry.d_2.x(io.sentry.d_2.t(ProtoField.class, builder1.build()));
    }

    @Override
    public final void encode(Object obj, Object contextObj) {
        checks.Preconditions.check(obj);
        events.Event context = (events.Event) contextObj;
        throw null;
    }
}

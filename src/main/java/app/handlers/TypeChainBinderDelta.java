/*
 * Exposes one shared FieldEncoder; its static block builds a single descriptor tagged 1 and passes
 * it, with FieldTag.class, through d_2.u and then d_2.x.
 */
package app.handlers;

import app.barcode.FieldTag;
import checks.Preconditions;
import descriptors.DescriptorBuilder;
import encoding.EncoderContext;
import encoding.FieldEncoder;
import io.sentry.d_2;

public final class TypeChainBinderDelta implements FieldEncoder {
    public static final TypeChainBinderDelta INSTANCE = new TypeChainBinderDelta();

    static {
        DescriptorBuilder builder1 = new DescriptorBuilder(8);
        builder1.tag = 1;
        d_2.x(d_2.u(FieldTag.class, builder1.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        // The value goes to Preconditions.check before the context is cast to EncoderContext.
        Preconditions.check(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}

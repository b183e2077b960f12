/*
 * Exposes one shared FieldEncoder; its static block builds a descriptor tagged 1, derives a second
 * builder from it, tags that 2 and passes the result to d_2.x.
 */
package app.handlers;

import app.barcode.FieldTag;
import checks.Preconditions;
import descriptors.DescriptorBuilder;
import encoding.EncoderContext;
import encoding.FieldEncoder;
import io.sentry.d_2;

public final class TypeChainBinderHotel implements FieldEncoder {
    public static final TypeChainBinderHotel INSTANCE = new TypeChainBinderHotel();

    static {
        DescriptorBuilder builder1 = new DescriptorBuilder(8);
        builder1.tag = 1;
        DescriptorBuilder builder2 = d_2.m(d_2.u(FieldTag.class, builder1.build()), 8);
        builder2.tag = 2;
        d_2.x(d_2.u(FieldTag.class, builder2.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        Preconditions.check(value);
        // Throws ClassCastException when the context is not an EncoderContext.
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}

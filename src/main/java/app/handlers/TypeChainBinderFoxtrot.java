/*
 * Exposes one shared FieldEncoder and, at class load, builds a five-step descriptor chain whose
 * tags run 1, 2, 4, 5, 6.
 */
package app.handlers;

import app.barcode.FieldTag;
import checks.Preconditions;
import descriptors.DescriptorBuilder;
import encoding.EncoderContext;
import encoding.FieldEncoder;
import io.sentry.d_2;

public final class TypeChainBinderFoxtrot implements FieldEncoder {
    /**
     * Created before the static block runs, as static initializers execute in source order.
     */
    public static final TypeChainBinderFoxtrot INSTANCE = new TypeChainBinderFoxtrot();

    static {
        DescriptorBuilder builder1 = new DescriptorBuilder(8);
        builder1.tag = 1;
        DescriptorBuilder builder2 = d_2.m(d_2.u(FieldTag.class, builder1.build()), 8);
        builder2.tag = 2;
        // Follows builder2 and sets tag 4; no step in this chain sets tag 3.
        DescriptorBuilder builder4 = d_2.m(d_2.u(FieldTag.class, builder2.build()), 8);
        builder4.tag = 4;
        DescriptorBuilder builder5 = d_2.m(d_2.u(FieldTag.class, builder4.build()), 8);
        builder5.tag = 5;
        DescriptorBuilder builder6 = d_2.m(d_2.u(FieldTag.class, builder5.build()), 8);
        builder6.tag = 6;
        // The descriptor tagged 6 is the only one passed to d_2.x.
        d_2.x(d_2.u(FieldTag.class, builder6.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        Preconditions.check(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}

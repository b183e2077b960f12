/*
 * Exposes one shared FieldEncoder and, at class load, runs two descriptor chains: nine chained
 * steps tagged 1 to 9, then a separate single descriptor tagged 10. The first chain ends in a map
 * that is copied and wrapped read-only, while the second goes through d_2.u and d_2.x.
 */
package app.handlers;

import app.barcode.FieldTag;
import checks.Preconditions;
import descriptors.DescriptorBuilder;
import encoding.EncoderContext;
import encoding.FieldEncoder;
import io.sentry.d_2;
import j$.util.DesugarCollections;

import java.util.HashMap;

public final class TypeChainBinderVictor implements FieldEncoder {
    public static final TypeChainBinderVictor INSTANCE = new TypeChainBinderVictor();

    static {
        DescriptorBuilder builder1 = new DescriptorBuilder(8);
        builder1.tag = 1;
        DescriptorBuilder builder2 = d_2.m(d_2.u(FieldTag.class, builder1.build()), 8);
        builder2.tag = 2;
        DescriptorBuilder builder3 = d_2.m(d_2.u(FieldTag.class, builder2.build()), 8);
        builder3.tag = 3;
        DescriptorBuilder builder4 = d_2.m(d_2.u(FieldTag.class, builder3.build()), 8);
        builder4.tag = 4;
        DescriptorBuilder builder5 = d_2.m(d_2.u(FieldTag.class, builder4.build()), 8);
        builder5.tag = 5;
        DescriptorBuilder builder6 = d_2.m(d_2.u(FieldTag.class, builder5.build()), 8);
        builder6.tag = 6;
        DescriptorBuilder builder7 = d_2.m(d_2.u(FieldTag.class, builder6.build()), 8);
        builder7.tag = 7;
        DescriptorBuilder builder8 = d_2.m(d_2.u(FieldTag.class, builder7.build()), 8);
        builder8.tag = 8;
        DescriptorBuilder builder9 = d_2.m(d_2.u(FieldTag.class, builder8.build()), 8);
        builder9.tag = 9;
        // d_2.u returns a HashMap here, which is copied into a new HashMap before
        // DesugarCollections.unmodifiableMap wraps it, so later changes to the original map do not
        // show in the read-only view.
        HashMap map = d_2.u(FieldTag.class, builder9.build());
        DesugarCollections.unmodifiableMap(new HashMap<>(map));
        // Starts fresh with the constructor rather than d_2.m, so tag 10 is not derived from
        // descriptor 9.
        DescriptorBuilder builder10 = new DescriptorBuilder(8);
        builder10.tag = 10;
        d_2.x(d_2.u(FieldTag.class, builder10.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        Preconditions.check(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}

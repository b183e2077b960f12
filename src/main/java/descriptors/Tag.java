/*
 * An immutable result of DescriptorBuilder.build(), fixed at construction.
 */
package descriptors;

import app.barcode.IntEncoding;

/**
 * The built tag of one field: its number, how integers are written, the chain's kind, and the
 * builder it came from.
 */
public final class Tag {
    public final int tag;
    public final IntEncoding intEncoding;
    public final int kind;
    /**
     * d_2.m calls origin.next to make the following builder, so the builder class of a chain
     * carries from one field to the next.
     */
    public final DescriptorBuilder origin;

    public Tag(int tag, IntEncoding intEncoding, int kind, DescriptorBuilder origin) {
        this.tag = tag;
        this.intEncoding = intEncoding;
        this.kind = kind;
        this.origin = origin;
    }
}

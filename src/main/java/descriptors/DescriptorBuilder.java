/*
 * Collects one field's tag number and integer encoding; build() freezes them into a Tag that keeps
 * a link back to this builder.
 */
package descriptors;

import app.barcode.IntEncoding;

/**
 * Builds the Tag of one field. The tag is set before build(); kind is the chain's kind, kept in
 * the result.
 */
public class DescriptorBuilder {
    public final int kind;
    public int tag;
    /**
     * Starts at DEFAULT, so a field built without changing it records the default integer
     * encoding.
     */
    public IntEncoding intEncoding = IntEncoding.DEFAULT;

    public DescriptorBuilder(int kind) {
        this.kind = kind;
    }

    public final Tag build() {
        // The unset default of 0, or any negative value, fails; for example, a fresh builder whose
        // tag was never assigned throws here.
        if (tag < 1) {
            throw new IllegalStateException("tag must be set before build(), was " + tag);
        }
        return new Tag(tag, intEncoding, kind, this);
    }

    /** The builder for the next field of the chain, of the same class as this one. */
    public DescriptorBuilder next(int kind) {
        return new DescriptorBuilder(kind);
    }
}

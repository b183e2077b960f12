/*
 * Overrides next so a chain started with this subclass keeps making this subclass; d_2.m relies on
 * that when it casts the next builder.
 */
package common;

/**
 * A DescriptorBuilder whose chain goes on with builders of this class.
 */
public class DescriptorBuilder extends descriptors.DescriptorBuilder {

    public DescriptorBuilder(int kind) {
        super(kind);
    }

    @Override
    public DescriptorBuilder next(int kind) {
        return new DescriptorBuilder(kind);
    }
}

/*
 * Overrides next so that a chain started from this builder keeps producing ProtoTagBuilder
 * instances, each with the kind it is given.
 */
package proto;

/**
 * A DescriptorBuilder whose chain goes on with builders of this class.
 */
public class ProtoTagBuilder extends descriptors.DescriptorBuilder {

    public ProtoTagBuilder(int kind) {
        super(kind);
    }

    @Override
    public ProtoTagBuilder next(int kind) {
        return new ProtoTagBuilder(kind);
    }
}

/*
 * Each call to next returns a new TagBuilder for the given kind, so the chain stays within this
 * class.
 */
package proto;

/**
 * A DescriptorBuilder whose chain goes on with builders of this class.
 */
public class TagBuilder extends descriptors.DescriptorBuilder {

    public TagBuilder(int kind) {
        super(kind);
    }

    @Override
    public TagBuilder next(int kind) {
        return new TagBuilder(kind);
    }
}

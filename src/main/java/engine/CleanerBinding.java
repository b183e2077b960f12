/*
 * An immutable pair of an int kind and the ResourceCleaner for it, both fixed at construction.
 */
package engine;

/**
 * Binds a component to the ResourceCleaner that frees its resources.
 */
public final class CleanerBinding {

    public final int kind;
    public final ResourceCleaner cleaner;

    public CleanerBinding(int kind, ResourceCleaner cleaner) {
        this.kind = kind;
        this.cleaner = cleaner;
    }
}

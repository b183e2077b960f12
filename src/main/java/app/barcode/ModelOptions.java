/*
 * Value key compared and hashed by name alone, so separately built instances with equal names are
 * interchangeable as map keys; toString prints just the name.
 */
package app.barcode;

/**
 * The key that detection events and stats batches are kept under; matched by name.
 */
public final class ModelOptions {

    public final String name;

    public ModelOptions(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModelOptions && name.equals(((ModelOptions) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}

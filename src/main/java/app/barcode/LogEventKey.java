/*
 * Value key whose equality and hash depend only on name, so two instances with the same name
 * select the same batch.
 */
package app.barcode;

/**
 * The tag a batch of stats values is kept under; matched by name.
 */
public final class LogEventKey {

    public final String name;

    public LogEventKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LogEventKey && name.equals(((LogEventKey) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        // Prints the bare name, which InferenceStats.toString shows as its tag.
        return name;
    }
}

/*
 * Mutable holder for one string; the no-argument constructor leaves value null.
 */
package app.barcode.parser;

public final class TextValue {
    public String value;

    public TextValue(String value) {
        this.value = value;
    }

    public TextValue() {
    }
}

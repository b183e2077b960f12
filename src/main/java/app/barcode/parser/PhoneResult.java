/*
 * Pairs a number string with an int type code. Both fields are set once and never checked.
 */
package app.barcode.parser;

/**
 * A phone number read from a barcode, with its type.
 */
public final class PhoneResult {
    public final String number;
    public final int type;

    public PhoneResult(String number, int type) {
        this.number = number;
        this.type = type;
    }
}

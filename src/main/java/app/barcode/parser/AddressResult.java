/*
 * Pairs an address's int type code with its lines in two public final fields that the constructor
 * sets once.
 */
package app.barcode.parser;

/**
 * An address read from a barcode; lines is the source's array, not a copy.
 */
public final class AddressResult {
    public final int type;
    public final String[] lines;

    public AddressResult(int type, String[] lines) {
        this.type = type;
        this.lines = lines;
    }
}

/*
 * Plain mutable holder with public fields; lines stays null until assigned.
 */
package app.barcode;

/**
 * An address as its type and lines in type-0 data.
 */
public final class AddressEntry {
    public int type;
    public String[] lines;
}

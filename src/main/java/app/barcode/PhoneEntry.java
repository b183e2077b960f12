/*
 * Mutable holder shaped like EmailMessageData: one int, then three strings.
 */
package app.barcode;

/**
 * Type-0 event data: a type and three strings, read as address, subject and body.
 */
public final class PhoneEntry {
    public int type;
    public String number;
    public String label;
    public String note;
}

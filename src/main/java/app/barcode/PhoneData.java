/*
 * Mutable holder with the same fields as PhoneRecord, but not parcelable.
 */
package app.barcode;

/**
 * A phone number and its type in type-0 data.
 */
public final class PhoneData {
    public String number;
    public int type;
}

/*
 * Mutable holder; both fields stay null until assigned, with no parcelling.
 */
package app.barcode;

/**
 * An SMS message and its number in type-0 data.
 */
public final class SmsData {
    public String message;
    public String number;
}

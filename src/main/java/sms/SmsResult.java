/*
 * An immutable value: the message, type code and number are set once by the constructor and never
 * change.
 */
package sms;

/**
 * An SMS read from a barcode: message, type and number.
 */
public final class SmsResult {
    public final String message;
    public final int type;
    public final String number;

    public SmsResult(String message, int type, String number) {
        this.message = message;
        this.type = type;
        this.number = number;
    }
}

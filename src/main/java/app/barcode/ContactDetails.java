/*
 * Mutable holder; first and last name are NameEntry objects with one label each, the other parts
 * plain strings.
 */
package app.barcode;

/**
 * Contact details of type-0 data; BarcodeResult.getParsedContact reads them.
 */
public final class ContactDetails {
    public String organization;
    public String title;
    public String department;
    public String address;
    public String note;
    public NameEntry firstName;
    public NameEntry lastName;
}

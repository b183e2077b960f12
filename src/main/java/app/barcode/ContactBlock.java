/*
 * Plain holder grouping a contact's name, job details and arrays of phones, events, e-mails and
 * addresses.
 */
package app.barcode;

/**
 * A person with phones, events, e-mails and addresses, in type-0 data.
 */
public final class ContactBlock {
    public ContactNameData name;
    public String organization;
    public String title;
    public PhoneData[] phones;
    public PhoneEntry[] events;
    public String[] emails;
    public AddressEntry[] addresses;
}

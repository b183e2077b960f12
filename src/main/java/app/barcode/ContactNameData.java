/*
 * Mutable holder with PersonData's seven name fields but no parcelling; unset parts stay null.
 */
package app.barcode;

/**
 * The parts of a person's name in type-0 data.
 */
public final class ContactNameData {
    public String fullName;
    public String phoneticName;
    public String prefix;
    public String givenName;
    public String middleName;
    public String familyName;
    public String suffix;
}

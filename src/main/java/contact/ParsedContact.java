/*
 * Holds a contact read from a barcode in one of two forms. The first constructor fills the detail
 * form with department, address, note and two TextValue names. The second fills the person form
 * with a PersonResult and four lists. Readers must tell the forms apart by which fields are
 * non-null, because nothing here records the form.
 */
package contact;

import app.barcode.parser.AddressResult;
import app.barcode.parser.CalendarEvent;
import app.barcode.parser.PhoneResult;
import app.barcode.parser.TextValue;

import person.PersonResult;

import java.util.List;

/**
 * A contact read from a barcode, in one of two forms: contact details with two name values, or a
 * person with phones, events, e-mails and addresses. organization and title belong to both; each
 * constructor leaves the other form's fields null.
 */
public final class ParsedContact {
    public final String organization;
    public final String title;
    public final String department;
    public final String address;
    public final String note;
    public final TextValue formattedName;
    public final TextValue middleName;
    /**
     * Only the second constructor sets this; the first always leaves it null.
     */
    public final PersonResult person;
    public final List<PhoneResult> phones;
    public final List<CalendarEvent> events;
    public final List<String> emails;
    public final List<AddressResult> addresses;

    /**
     * Detail form: person and all four lists are null afterwards, so a check such as person ==
     * null picks out this form only when the other constructor was not given a null person.
     */
    public ParsedContact(String organization, String title, String department, String address, String note,
                         TextValue formattedName, TextValue middleName) {
        this.organization = organization;
        this.title = title;
        this.department = department;
        this.address = address;
        this.note = note;
        this.formattedName = formattedName;
        this.middleName = middleName;
        this.person = null;
        this.phones = null;
        this.events = null;
        this.emails = null;
        this.addresses = null;
    }

    /** The lists are kept as given, not copied. */
    public ParsedContact(PersonResult person, String organization, String title, List<PhoneResult> phones,
                         List<CalendarEvent> events, List<String> emails, List<AddressResult> addresses) {
        // Person form: department, address, note and both TextValue names stay null, while
        // organization and title are shared with the detail form.
        this.organization = organization;
        this.title = title;
        this.department = null;
        this.address = null;
        this.note = null;
        this.formattedName = null;
        this.middleName = null;
        this.person = person;
        this.phones = phones;
        this.events = events;
        this.emails = emails;
        this.addresses = addresses;
    }
}

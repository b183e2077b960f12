/*
 * Converts a ParsedPayload into the app's result types, choosing between two data shapes by the
 * payload's type code. Type 0 means the data is a RawBarcodeData, and any other code means it is a
 * BarcodeParcel; every method casts the data on that basis, so data that does not match its code
 * throws ClassCastException. The constructor derives bounds and corners once. Every getter except
 * getRawType builds a new object from the payload on each call and returns null when its field is
 * null. The two branches of each method map different field names onto the same result slots, so
 * they must be changed together.
 */
package app.barcode.parser;

import android.graphics.Point;
import android.graphics.Rect;

import data.ResultData;

import app.barcode.AddressEntry;
import app.barcode.AddressRecord;
import app.barcode.BarcodeParcel;
import app.barcode.ConfigParcel;
import app.barcode.ContactBlock;
import app.barcode.ContactDetails;
import app.barcode.ContactNameData;
import app.barcode.DetailedContact;
import app.barcode.EmailContentData;
import app.barcode.EmailMessageData;
import app.barcode.GeoPointData;
import app.barcode.GeoPointRecord;
import app.barcode.KeyValueParcel;
import app.barcode.KeyValueParcelable;
import app.barcode.NameEntry;
import app.barcode.PagingStateParcel;
import app.barcode.PersonData;
import app.barcode.PhoneData;
import app.barcode.PhoneEntry;
import app.barcode.PhoneRecord;
import app.barcode.RawBarcodeData;
import app.barcode.SearchResultData;
import app.barcode.SmsData;
import app.barcode.UrlData;
import app.barcode.WifiAccessPoint;
import app.barcode.WifiPayload;

import camera.bridge.WifiResult;

import url.UrlResult;

import person.PersonResult;

import sms.SmsResult;

import contact.ParsedContact;

import source.ResultSource;

import payload.ParsedPayload;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class BarcodeResult {
    /**
     * Typed as ResultSource, but it is only ever assigned from the constructor's ParsedPayload,
     * which is why every getter can cast it back without a check.
     */
    public final ResultSource source;
    /**
     * Axis-aligned box around the corner points, or null when the data has no corner points.
     */
    public final Rect bounds;
    /**
     * The data's own corner array, not a copy, so a change through either reference is seen by
     * both; null when the data has none.
     */
    public final Point[] corners;

    /**
     * Bounds and corners both come from the cornerPoints array of the data shape selected by the
     * type code.
     */
    public BarcodeResult(ParsedPayload payload) {
        this.source = payload;
        ResultData data = payload.data;
        Rect rect = null;

        switch (payload.type) {
            case 0:
                Point[] raw = ((RawBarcodeData) data).cornerPoints;
                if (raw != null) {
                    // Starting from the opposite extremes lets the first point set all four
                    // limits.
                    int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE;
                    int maxX = Integer.MIN_VALUE, maxY = Integer.MIN_VALUE;
                    for (int i = 0; i < raw.length; i++) {
                        Point p = raw[i];
                        minX = Math.min(minX, p.x);
                        maxX = Math.max(maxX, p.x);
                        minY = Math.min(minY, p.y);
                        maxY = Math.max(maxY, p.y);
                    }
                    // For corners (10,20), (50,15), (45,60), (5,55) the loop gives minX 5, minY
                    // 15, maxX 50, maxY 60. Rect takes left, top, right, bottom, so the result is
                    // Rect(5, 15, 50, 60), a box 45 wide and 45 high.
                    rect = new Rect(minX, minY, maxX, maxY);
                }
                break;

            default:
                // Every type code other than 0 lands here, not just one particular value.
                BarcodeParcel parcel = (BarcodeParcel) data;
                if (parcel.cornerPoints != null) {
                    // Same min/max scan as the type-0 branch; keep the two in step so bounds mean
                    // the same for both shapes.
                    int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE;
                    int maxX = Integer.MIN_VALUE, maxY = Integer.MIN_VALUE;
                    for (int i = 0; i < parcel.cornerPoints.length; i++) {
                        Point p = parcel.cornerPoints[i];
                        minX = Math.min(minX, p.x);
                        maxX = Math.max(maxX, p.x);
                        minY = Math.min(minY, p.y);
                        maxY = Math.max(maxY, p.y);
                    }
                    rect = new Rect(minX, minY, maxX, maxY);
                }
                break;
        }

        this.bounds = rect;
        Point[] corners;

        switch (payload.type) {
            case 0:
                corners = ((RawBarcodeData) data).cornerPoints;
                break;

            default:
                corners = ((BarcodeParcel) data).cornerPoints;
                break;
        }

        this.corners = corners;
    }

    /**
     * Builds a ParsedContact from the source's contactInfo field and returns null when that field
     * is null.
     */
    public final ParsedContact getParsedContact() {
        // Data and type are read afresh on every call and nothing is cached, so repeated calls
        // build separate ParsedContact objects.
        ResultData data = ((ParsedPayload) this.source).data;
        int type = ((ParsedPayload) this.source).type;

        ParsedContact result = null;

        switch (type) {
            case 0:
                ContactDetails details = ((RawBarcodeData) data).contactInfo;
                if (details != null) {
                    NameEntry firstNameEntry = details.firstName;
                    // Only the label of each NameEntry is kept, wrapped in a TextValue; a missing
                    // entry passes null rather than an empty TextValue.
                    TextValue formattedName = firstNameEntry == null ? null : new TextValue(firstNameEntry.label);
                    NameEntry lastNameEntry = details.lastName;
                    TextValue middleName = lastNameEntry == null ? null : new TextValue(lastNameEntry.label);

                    // Arguments are positional: organization, title, department, address and note
                    // fill the five leading slots and the two wrapped labels the last two, so
                    // reordering them moves values into different ParsedContact slots.
                    result = new ParsedContact(
                            details.organization,
                            details.title,
                            details.department,
                            details.address,
                            details.note,
                            formattedName,
                            middleName
                    );
                }
                break;

            default:
                // In the parcel shape the same slots come from a SearchResultData: query, title,
                // snippet, source and status fill the first five, and the current and next paging
                // labels fill the last two.
                SearchResultData searchData = ((BarcodeParcel) data).contactInfo;
                if (searchData != null) {
                    PagingStateParcel currentState = searchData.currentState;
                    TextValue currentQuery = currentState == null
                            ? null
                            : new TextValue(currentState.label);

                    PagingStateParcel nextState = searchData.nextState;
                    TextValue nextQuery = nextState == null
                            ? null
                            : new TextValue(nextState.label);

                    result = new ParsedContact(
                            searchData.query,
                            searchData.title,
                            searchData.snippet,
                            searchData.source,
                            searchData.status,
                            currentQuery,
                            nextQuery
                    );
                }
                break;
        }

        return result;
    }

    /**
     * Builds a ParsedContact from the person field. Null arrays become empty lists and null
     * elements are skipped, so the phone, event and address lists never hold null entries.
     */
    public final ParsedContact getParsedPerson() {
        ResultData data = ((ParsedPayload) this.source).data;
        int type = ((ParsedPayload) this.source).type;

        ParsedContact result = null;

        switch (type) {
            case 0:
                ContactBlock block = ((RawBarcodeData) data).person;
                if (block != null) {
                    ContactNameData name = block.name;
                    // A missing name block gives a null PersonResult, but the contact is still
                    // built from the remaining fields.
                    PersonResult personResult = name == null ? null :
                            new PersonResult(
                                    name.fullName,
                                    name.phoneticName,
                                    name.prefix,
                                    name.givenName,
                                    name.middleName,
                                    name.familyName,
                                    name.suffix
                            );

                    ArrayList<PhoneResult> phones = new ArrayList();
                    PhoneData[] phoneArr = block.phones;
                    if (phoneArr != null) {
                        for (int i = 0; i < phoneArr.length; i++) {
                            PhoneData p = phoneArr[i];
                            if (p != null) {
                                phones.add(new PhoneResult(p.number, p.type));
                            }
                        }
                    }

                    // Each event takes type, number, label and note in that order, the same
                    // mapping getParsedCalendarEvent uses, so both methods build equal events from
                    // the same entry.
                    ArrayList<CalendarEvent> events = new ArrayList();
                    PhoneEntry[] eventArr = block.events;
                    if (eventArr != null) {
                        for (int i = 0; i < eventArr.length; i++) {
                            PhoneEntry e = eventArr[i];
                            if (e != null) {
                                events.add(new CalendarEvent(e.type, e.number, e.label, e.note));
                            }
                        }
                    }

                    // Unlike the other lists, emails are not filtered. Arrays.asList gives a
                    // fixed-size view backed by the array, so null entries pass through, add or
                    // remove throws UnsupportedOperationException, and a set call writes into
                    // block.emails. A null array gives a growable ArrayList instead.
                    List emails = block.emails == null
                            ? new ArrayList()
                            : Arrays.asList(block.emails);

                    ArrayList<AddressResult> addresses = new ArrayList();
                    AddressEntry[] addrArr = block.addresses;
                    if (addrArr != null) {
                        for (int i = 0; i < addrArr.length; i++) {
                            AddressEntry a = addrArr[i];
                            if (a != null) {
                                addresses.add(new AddressResult(a.type, a.lines));
                            }
                        }
                    }

                    // The trailing arguments are lists, so this calls a different ParsedContact
                    // constructor from the one getParsedContact uses.
                    result = new ParsedContact(
                            personResult,
                            block.organization,
                            block.title,
                            phones,
                            events,
                            emails,
                            addresses
                    );
                }
                break;

            default:
                // In the parcel shape the person data sits in a ConfigParcel: header gives the
                // name, items the phones, groups the events, tags the emails and entries the
                // addresses.
                ConfigParcel config = ((BarcodeParcel) data).person;
                if (config != null) {
                    PersonData person = config.header;
                    PersonResult personResult = person == null ? null :
                            new PersonResult(
                                    person.fullName,
                                    person.phoneticName,
                                    person.prefix,
                                    person.givenName,
                                    person.middleName,
                                    person.familyName,
                                    person.suffix
                            );

                    ArrayList<PhoneResult> phones = new ArrayList();
                    PhoneRecord[] phoneArr = config.items;
                    if (phoneArr != null) {
                        for (int i = 0; i < phoneArr.length; i++) {
                            PhoneRecord p = phoneArr[i];
                            if (p != null) {
                                phones.add(new PhoneResult(p.number, p.type));
                            }
                        }
                    }

                    ArrayList<CalendarEvent> events = new ArrayList();
                    EmailMessageData[] eventArr = config.groups;
                    if (eventArr != null) {
                        for (int i = 0; i < eventArr.length; i++) {
                            EmailMessageData e = eventArr[i];
                            if (e != null) {
                                // EmailMessageData fills the event slots as type, address, subject
                                // and body, the same mapping getParsedCalendarEvent uses for this
                                // shape.
                                events.add(new CalendarEvent(e.type, e.address, e.subject, e.body));
                            }
                        }
                    }

                    // Same fixed-size, unfiltered view rules as the type-0 emails list.
                    List emails = config.tags == null
                            ? new ArrayList()
                            : Arrays.asList(config.tags);

                    ArrayList<AddressResult> addresses = new ArrayList();
                    AddressRecord[] addrArr = config.entries;
                    if (addrArr != null) {
                        for (int i = 0; i < addrArr.length; i++) {
                            AddressRecord a = addrArr[i];
                            if (a != null) {
                                addresses.add(new AddressResult(a.type, a.lines));
                            }
                        }
                    }

                    // subtitle goes into the slot that the type-0 branch fills with organization.
                    result = new ParsedContact(
                            personResult,
                            config.subtitle,
                            config.title,
                            phones,
                            events,
                            emails,
                            addresses
                    );
                }
                break;
        }

        return result;
    }

    /**
     * Builds an EmailMessage from the email field, passing all fourteen fields in one
     * fixed order that both branches share.
     */
    public final EmailMessage getParsedEmail() {
        ResultData data = ((ParsedPayload) this.source).data;
        int type = ((ParsedPayload) this.source).type;

        EmailMessage msg = null;

        switch (type) {
            case 0:
                DetailedContact d = ((RawBarcodeData) data).email;
                // A null email field leaves msg null, so callers get null rather than an empty
                // message.
                if (d != null) {
                    msg = new EmailMessage(
                            d.sender,
                            d.recipient,
                            d.cc,
                            d.bcc,
                            d.replyTo,
                            d.subject,
                            d.body,
                            d.date,
                            d.messageId,
                            d.inReplyTo,
                            d.references,
                            d.contentType,
                            d.charset,
                            d.encoding
                    );
                }
                break;

            default:
                EmailContentData content = ((BarcodeParcel) data).email;
                if (content != null) {
                    msg = new EmailMessage(
                            content.sender,
                            content.recipient,
                            content.cc,
                            content.bcc,
                            content.replyTo,
                            content.subject,
                            content.body,
                            content.date,
                            content.messageId,
                            content.inReplyTo,
                            content.references,
                            content.contentType,
                            content.charset,
                            content.encoding
                    );
                }
                break;
        }

        return msg;
    }

    /**
     * Builds a CalendarEvent from the calendarEvent field and returns null when that field is
     * absent.
     */
    public final CalendarEvent getParsedCalendarEvent() {
        ResultData data = ((ParsedPayload) this.source).data;
        int type = ((ParsedPayload) this.source).type;

        CalendarEvent eventResult = null;

        switch (type) {
            case 0:
                // In the raw shape a calendar event is stored as a PhoneEntry, whose number, label
                // and note fill the second to fourth CalendarEvent slots.
                PhoneEntry event = ((RawBarcodeData) data).calendarEvent;
                if (event != null) {
                    eventResult = new CalendarEvent(
                            event.type,
                            event.number,
                            event.label,
                            event.note
                    );
                }
                break;

            default:
                // In the parcel shape the event is an EmailMessageData, and address, subject and
                // body take those same three slots.
                EmailMessageData eventData = ((BarcodeParcel) data).calendarEvent;
                if (eventData != null) {
                    eventResult = new CalendarEvent(
                            eventData.type,
                            eventData.address,
                            eventData.subject,
                            eventData.body
                    );
                }
                break;
        }

        return eventResult;
    }

    /**
     * Returns the format code of either shape, with 0 and anything above 4096 mapped to -1. For
     * example, 256 and 4096 are returned as they are, 8192 becomes -1, and a negative value such
     * as -5 passes through unchanged.
     */
    public final int getRawType() {
        ResultData data = ((ParsedPayload) this.source).data;
        int type = ((ParsedPayload) this.source).type;

        int format;

        switch (type) {
            case 0:
                format = ((RawBarcodeData) data).format;
                break;

            default:
                format = ((BarcodeParcel) data).format;
                break;
        }

        // Values above 4096 and zero are reported as -1
        if (format > 4096 || format == 0) {
            return -1;
        }

        return format;
    }

    /**
     * Pairs lat and lng from the geoPoint field into a GeoResult.
     */
    public final GeoResult getGeoLocation() {
        ResultData data = ((ParsedPayload) this.source).data;
        int type = ((ParsedPayload) this.source).type;

        GeoResult geoResult = null;

        switch (type) {
            case 0:
                GeoPointData raw = ((RawBarcodeData) data).geoPoint;
                if (raw != null) {
                    // lat goes first and lng second in both branches; swapping them would move the
                    // point without any error.
                    geoResult = new GeoResult(raw.lat, raw.lng);
                }
                break;

            default:
                GeoPointRecord rec = ((BarcodeParcel) data).geoPoint;
                if (rec != null) {
                    geoResult = new GeoResult(rec.lat, rec.lng);
                }
                break;
        }

        return geoResult;
    }

    /**
     * Reads number and type from the phone field of either source.
     */
    public final PhoneResult getPhone() {
        ResultData data = ((ParsedPayload) this.source).data;
        int type = ((ParsedPayload) this.source).type;

        PhoneResult phoneResult = null;

        switch (type) {
            case 0:
                PhoneData info = ((RawBarcodeData) data).phone;
                if (info != null) {
                    phoneResult = new PhoneResult(info.number, info.type);
                }
                break;

            default:
                PhoneRecord record = ((BarcodeParcel) data).phone;
                if (record != null) {
                    phoneResult = new PhoneResult(record.number, record.type);
                }
                break;
        }

        return phoneResult;
    }

    /**
     * Builds an SmsResult from the sms field, or null when it is absent. Both branches pass the
     * constant 2 as the middle argument, so only the text and number differ between results.
     */
    public final SmsResult getSms() {
        ResultData data = ((ParsedPayload) this.source).data;
        int type = ((ParsedPayload) this.source).type;

        SmsResult smsResult = null;

        switch (type) {
            case 0:
                SmsData info = ((RawBarcodeData) data).sms;
                if (info != null) {
                    // message goes first and number last, matching the order the parcel branch
                    // uses for name and value.
                    smsResult = new SmsResult(info.message, 2, info.number);
                }
                break;

            default:
                KeyValueParcel record = ((BarcodeParcel) data).sms;
                if (record != null) {
                    // The parcel's name fills the message slot and its value fills the number slot.
                    smsResult = new SmsResult(record.name, 2, record.value);
                }
                break;
        }

        return smsResult;
    }

    /**
     * Builds a UrlResult from the urlBookmark field, or null when it is absent. Both branches put
     * the title or key first, the constant 3 second and the url or value last.
     */
    public final UrlResult getUrl() {
        ResultData data = ((ParsedPayload) this.source).data;
        int type = ((ParsedPayload) this.source).type;

        UrlResult urlResult = null;

        switch (type) {
            case 0:
                UrlData urlData = ((RawBarcodeData) data).urlBookmark;
                if (urlData != null) {
                    urlResult = new UrlResult(urlData.title, 3, urlData.url);
                }
                break;

            default:
                KeyValueParcelable urlRecord = ((BarcodeParcel) data).urlBookmark;
                if (urlRecord != null) {
                    urlResult = new UrlResult(urlRecord.key, 3, urlRecord.value);
                }
                break;
        }

        return urlResult;
    }

    /**
     * Copies ssid, password and security type, in that order, from the wifi field.
     */
    public final WifiResult getWifi() {
        ResultData data = ((ParsedPayload) this.source).data;
        int type = ((ParsedPayload) this.source).type;

        // Stays null only when the wifi field is absent; otherwise a result is always built.
        WifiResult wifiResult = null;

        switch (type) {
            case 0:
                WifiAccessPoint raw = ((RawBarcodeData) data).wifi;
                if (raw != null) {
                    wifiResult = new WifiResult(raw.ssid, raw.password, raw.securityType);
                }
                break;

            default:
                WifiPayload entry = ((BarcodeParcel) data).wifi;
                if (entry != null) {
                    wifiResult = new WifiResult(entry.ssid, entry.password, entry.securityType);
                }
                break;
        }

        return wifiResult;
    }
}

/*
 * Builds BarcodeResult over two kinds of source data: RawBarcodeData under type 0 and
 * BarcodeParcel under other types. The data is filled by reflection through set and named. The
 * tests check bounds, corners, the raw type and every typed getter against expected objects with
 * assertDeep. raw() and parcel() hold matching values, so both sources must give equal results.
 * The parcel tests also check that reading back consumes exactly the bytes that were written.
 */
package app.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import app.barcode.parser.AddressResult;
import app.barcode.parser.BarcodeResult;
import app.barcode.parser.CalendarEvent;
import app.barcode.parser.GeoResult;
import app.barcode.parser.PhoneResult;
import app.barcode.parser.TextValue;
import camera.bridge.WifiResult;
import contact.ParsedContact;
import data.ResultData;
import payload.ParsedPayload;
import sms.SmsResult;
import url.UrlResult;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BarcodeResultTest {
    /**
     * The box spans the corner points from corners(): x runs from 10 to 50 and y from 18 to 62,
     * taking the minimum and maximum of the four points.
     */
    private static final Rect BOX = new Rect(10, 18, 50, 62);

    @Test
    public void boundsAndCornersOfBothSources() throws Exception {
        BarcodeResult raw = result(0, raw());
        assertEquals(BOX, raw.bounds);
        // For type 0, the corners are the very array held in the raw data, not a copy.
        assertSame(((RawBarcodeData) ((ParsedPayload) raw.source).data).cornerPoints, raw.corners);
        BarcodeParcel parcel = parcel();
        // Types 5 and -1 both read the data as a parcel, and the corners are again the parcel's
        // own array.
        for (int type : new int[]{5, -1}) {
            BarcodeResult r = result(type, parcel);
            assertEquals(BOX, r.bounds);
            assertSame(parcel.cornerPoints, r.corners);
        }
    }

    @Test
    public void boundsErrorPaths() throws Exception {
        // Raw data without corner points gives null bounds and null corners.
        BarcodeResult none = result(0, new RawBarcodeData());
        assertNull(none.bounds);
        assertNull(none.corners);
        BarcodeResult empty = result(5, set(new BarcodeParcel(), "cornerPoints", new Point[0]));
        // With zero corners no point updates the minimum or maximum, so the bounds keep their
        // initial extremes.
        assertEquals(new Rect(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE), empty.bounds);
        // A null corner point makes the bounds computation throw instead of being skipped.
        assertThrows(NullPointerException.class,
                () -> result(0, set(new RawBarcodeData(), "cornerPoints", new Point[]{new Point(1, 2), null})));
        // The type and the data class must agree: type 0 needs raw data and any other type needs a
        // parcel, or the cast fails.
        assertThrows(ClassCastException.class, () -> result(0, new BarcodeParcel()));
        assertThrows(ClassCastException.class, () -> result(3, new RawBarcodeData()));
    }

    @Test
    public void getRawTypeKeepsOnlyFormatsUpTo4096() throws Exception {
        // Pairs of stored format and expected getRawType. 256 and 4096 pass through, and so does
        // -5, while 0 and anything above 4096 map to -1.
        int[][] cases = {{256, 256}, {4096, 4096}, {-5, -5}, {0, -1}, {4097, -1}, {8192, -1}};
        for (int[] c : cases) {
            assertEquals(c[1], result(0, set(new RawBarcodeData(), "format", c[0])).getRawType());
            // The same mapping holds for both sources.
            assertEquals(c[1], result(7, set(new BarcodeParcel(), "format", c[0])).getRawType());
        }
    }

    @Test
    public void typedGettersOverType0Data() throws Exception {
        // The type 0 contact comes from ContactDetails, whose string fields named() set to their
        // own names; the firstName label F becomes the TextValue.
        assertGetters(result(0, raw()),
                new ParsedContact("organization", "title", "department", "address", "note", new TextValue("F"), null));
    }

    @Test
    public void typedGettersOverParcelData() throws Exception {
        // Parcel data gives a different contact, taken from the SearchResultData names and the
        // paging state's label L.
        assertGetters(result(5, parcel()), PARCEL_CONTACT);
    }

    @Test
    public void absentPartsGiveNull() throws Exception {
        for (BarcodeResult r : new BarcodeResult[]{result(0, new RawBarcodeData()), result(5, new BarcodeParcel())}) {
            // Every typed getter is covered, so a getter that builds an object from absent data
            // fails here.
            for (Object part : new Object[]{r.getParsedContact(), r.getParsedPerson(), r.getParsedEmail(),
                    r.getParsedCalendarEvent(), r.getGeoLocation(), r.getPhone(), r.getSms(), r.getUrl(), r.getWifi()}) {
                assertNull(part);
            }
        }
        // A person block with no fields still gives a contact, with empty lists in place of the
        // missing arrays.
        RawBarcodeData raw = set(new RawBarcodeData(), "person", new ContactBlock());
        BarcodeParcel parcel = set(new BarcodeParcel(), "person", new ConfigParcel());
        for (BarcodeResult r : new BarcodeResult[]{result(0, raw), result(5, parcel)}) {
            ParsedContact person = r.getParsedPerson();
            assertDeep(new ParsedContact(null, null, null, Arrays.asList(), Arrays.asList(), Arrays.asList(),
                    Arrays.asList()), person);
            // Unlike the filled person in assertGetters, whose emails list refuses add, these
            // empty lists accept it.
            person.emails.add("grows");
        }
    }

    @Test
    public void everyParcelReadsBackEqual() throws Exception {
        // Both the fully filled parcel and an empty one must read back field for field.
        BarcodeParcel full = parcel();
        assertDeep(full, roundTrip(full, BarcodeParcel.CREATOR));
        assertDeep(new BarcodeParcel(), roundTrip(new BarcodeParcel(), BarcodeParcel.CREATOR));
        // ParcelableState equality and hashCode cover code and enabled, so an instance with the
        // same code and enabled left unset is not equal.
        ParcelableState state = set(new ParcelableState(), "code", 7, "enabled", true);
        ParcelableState back = roundTrip(state, ParcelableState.CREATOR);
        assertEquals(state, back);
        assertEquals(state.hashCode(), back.hashCode());
        assertNotEquals(state, set(new ParcelableState(), "code", 7));
        // Every creator's newArray must give an array of its own class with the requested length.
        for (Class<?> c : new Class<?>[]{KeyValueParcel.class, KeyValueParcelable.class, EmailMessageData.class,
                ParcelableState.class, PhoneRecord.class, WifiPayload.class, BarcodeParcel.class,
                PagingStateParcel.class, GeoPointRecord.class, SearchResultData.class, ConfigParcel.class,
                EmailContentData.class, PersonData.class, AddressRecord.class}) {
            Object[] array = ((Parcelable.Creator<?>) c.getField("CREATOR").get(null)).newArray(3);
            assertEquals(c, array.getClass().getComponentType());
            assertEquals(3, array.length);
        }
    }

    @Test
    public void resultOverReadBackParcelAnswersAsOverOriginal() throws Exception {
        // A parcel read back after writing must answer every getter exactly as the original does.
        assertGetters(result(5, roundTrip(parcel(), BarcodeParcel.CREATOR)), PARCEL_CONTACT);
    }

    @Test
    public void readerSkipsUnknownFieldsAndType0DataIsNotParcelled() {
        // Writes, by hand, a header-framed object holding an unknown field 99 followed by field 2,
        // then reads it back as ParcelableState.
        Parcel p = Parcel.obtain();
        int start = ParcelWriter.beginObjectHeader(p, 20293);
        ParcelWriter.writeString(p, 99, "unknown");
        ParcelWriter.writeHeader(p, 2, 4);
        // Field 2 is the one the reader stores in code, as the assertion that expects 7 shows.
        p.writeInt(7);
        ParcelWriter.finishObjectHeader(p, start);
        p.setDataPosition(0);
        // The unknown field is skipped and reading stops at the object's end, so the position
        // equals the data size.
        assertEquals(7, ParcelableState.CREATOR.createFromParcel(p).code);
        assertEquals(p.dataSize(), p.dataPosition());
        // RawBarcodeData refuses to be written to a parcel.
        assertThrows(UnsupportedOperationException.class, () -> new RawBarcodeData().writeToParcel(p, 0));
        p.recycle();
    }

    /**
     * The expected contact for parcel data; its last part is null, as in the type 0 expectation.
     */
    private static final ParsedContact PARCEL_CONTACT =
            new ParsedContact("query", "title", "snippet", "source", "status", new TextValue("L"), null);

    /**
     * Shared by both sources and by the read-back parcel. The person's own name fields are checked
     * with assertNamed, and the remaining parts through one deep comparison.
     */
    private static void assertGetters(BarcodeResult r, ParsedContact contact) throws Exception {
        assertEquals(BOX, r.bounds);
        assertEquals(256, r.getRawType());
        assertDeep(contact, r.getParsedContact());
        ParsedContact person = r.getParsedPerson();
        // person.person is taken from the actual result, so the deep comparison below checks the
        // other parts only.
        assertNamed(person.person);
        // Null slots in the source arrays are dropped for phones and events but kept for emails,
        // giving "x" then null.
        assertDeep(new ParsedContact(person.person, "ACME", "Eng", Arrays.asList(new PhoneResult("555", 1)),
                Arrays.asList(new CalendarEvent(2, "a@b", "subj", "body")), Arrays.asList("x", null),
                Arrays.asList(new AddressResult(1, new String[]{"l1", "l2"}))), person);
        // The filled person's lists are unmodifiable.
        assertThrows(UnsupportedOperationException.class, () -> person.emails.add("y"));
        // The email data holds only strings set by named, so the result must echo each field name.
        assertNamed(r.getParsedEmail());
        assertDeep(new CalendarEvent(1, "a", "s", "b"), r.getParsedCalendarEvent());
        assertDeep(new GeoResult(1.5, -2.25), r.getGeoLocation());
        assertDeep(new PhoneResult("555", 2), r.getPhone());
        assertDeep(new SmsResult("hi", 2, "123"), r.getSms());
        assertDeep(new UrlResult("T", 3, "http://x"), r.getUrl());
        assertDeep(new WifiResult("net", "pw", 2), r.getWifi());
    }

    /**
     * The type 0 source: every part is filled so that each getter has a known expected value, and
     * null array slots exercise the skipping rules.
     */
    private static RawBarcodeData raw() throws Exception {
        ContactBlock block = set(new ContactBlock(), "name", named(new ContactNameData()), "organization", "ACME",
                "title", "Eng", "phones", new PhoneData[]{set(new PhoneData(), "number", "555", "type", 1), null},
                "events", new PhoneEntry[]{null, entry(2, "a@b", "subj", "body")}, "emails", new String[]{"x", null},
                "addresses", new AddressEntry[]{set(new AddressEntry(), "type", 1, "lines", new String[]{"l1", "l2"})});
        // The phone of type 2 sits at the top level, apart from the type 1 phone inside the person
        // block, so the two getters can be told apart.
        return set(new RawBarcodeData(), "format", 256, "cornerPoints", corners(),
                "contactInfo", set(named(new ContactDetails()), "firstName", set(new NameEntry(), "label", "F")),
                "person", block, "email", named(new DetailedContact()), "calendarEvent", entry(1, "a", "s", "b"),
                "geoPoint", set(new GeoPointData(), "lat", 1.5, "lng", -2.25),
                "phone", set(new PhoneData(), "number", "555", "type", 2),
                "sms", set(new SmsData(), "message", "hi", "number", "123"),
                "urlBookmark", set(new UrlData(), "title", "T", "url", "http://x"),
                "wifi", set(new WifiAccessPoint(), "ssid", "net", "password", "pw", "securityType", 2));
    }

    /**
     * Mirrors raw() field for field with the parcel classes, so assertGetters applies unchanged.
     */
    private static BarcodeParcel parcel() throws Exception {
        ConfigParcel config = set(new ConfigParcel(), "header", named(new PersonData()), "subtitle", "ACME",
                "title", "Eng", "items", new PhoneRecord[]{set(new PhoneRecord(), "number", "555", "type", 1), null},
                "groups", new EmailMessageData[]{null, event(2, "a@b", "subj", "body")}, "tags", new String[]{"x", null},
                "entries", new AddressRecord[]{set(new AddressRecord(), "type", 1, "lines", new String[]{"l1", "l2"})});
        // Every paging field gets a distinct value, so a field swapped in the round trip shows up;
        // the label L feeds the contact's TextValue.
        PagingStateParcel state = set(new PagingStateParcel(), "position", 1, "limit", 2, "offset", 3, "stride", 4,
                "count", 5, "flags", 6, "enabled", true, "label", "L");
        // displayValue, rawBytes, ready and confidence are extra to raw() and are exercised by the
        // round-trip tests. sms and urlBookmark use generic key/value parcels whose two strings
        // become the message and number, or the title and URL.
        return set(new BarcodeParcel(), "format", 256, "displayValue", "disp", "valueType", 8,
                "cornerPoints", corners(), "rawBytes", new byte[]{1, 2, 3}, "ready", true, "confidence", 0.75,
                "contactInfo", set(named(new SearchResultData()), "currentState", state), "person", config,
                "email", named(new EmailContentData()), "calendarEvent", event(1, "a", "s", "b"),
                "geoPoint", set(new GeoPointRecord(), "lat", 1.5, "lng", -2.25),
                "phone", set(new PhoneRecord(), "number", "555", "type", 2),
                "sms", set(new KeyValueParcel(), "name", "hi", "value", "123"),
                "urlBookmark", set(new KeyValueParcelable(), "key", "T", "value", "http://x"),
                "wifi", set(new WifiPayload(), "ssid", "net", "password", "pw", "securityType", 2));
    }

    private static Point[] corners() {
        // Four corners around BOX whose minimum and maximum give its edges; the tests also compare
        // this array by identity.
        return new Point[]{new Point(10, 20), new Point(50, 18), new Point(48, 60), new Point(12, 62)};
    }

    private static PhoneEntry entry(int type, String number, String label, String note) throws Exception {
        // Builds the type 0 event record. The expected CalendarEvent takes the same four values in
        // the same order.
        return set(new PhoneEntry(), "type", type, "number", number, "label", label, "note", note);
    }

    private static EmailMessageData event(int type, String address, String subject, String body) throws Exception {
        // The parcel counterpart of entry, holding the same four values in the same order.
        return set(new EmailMessageData(), "type", type, "address", address, "subject", subject, "body", body);
    }

    private static BarcodeResult result(int type, ResultData data) {
        // Wraps the type and data in ParsedPayload, which BarcodeResult keeps as its source.
        return new BarcodeResult(new ParsedPayload(type, data));
    }

    private static <T extends Parcelable> T roundTrip(Parcelable x, Parcelable.Creator<T> creator) {
        // Writes, rewinds and reads with the creator, asserting the reader consumed every written
        // byte before the parcel is recycled.
        Parcel p = Parcel.obtain();
        x.writeToParcel(p, 0);
        p.setDataPosition(0);
        T y = creator.createFromParcel(p);
        assertEquals(p.dataSize(), p.dataPosition());
        p.recycle();
        return y;
    }

    /** Sets public fields by name: set(o, "name", value, ...). */
    private static <T> T set(T o, Object... nameValues) throws Exception {
        for (int i = 0; i < nameValues.length; i += 2) {
            // getField sees only public fields, and set rejects a mismatched type, so a misspelt
            // name or wrong value throws during setup; an odd number of arguments throws too.
            o.getClass().getField((String) nameValues[i]).set(o, nameValues[i + 1]);
        }
        return o;
    }

    /** Sets every String field to its own name, so a result can be checked part by part. */
    private static <T> T named(T o) throws Exception {
        // Fields of other types keep their values.
        for (Field f : o.getClass().getFields()) {
            if (f.getType() == String.class) {
                f.set(o, f.getName());
            }
        }
        return o;
    }

    private static void assertNamed(Object o) throws Exception {
        // Checks every public field, so an object with a field that isn't a string set by named
        // fails.
        for (Field f : o.getClass().getFields()) {
            assertEquals(f.getName(), f.get(o));
        }
    }

    /** Field by field; arrays and lists by element. */
    private static void assertDeep(Object expected, Object actual) throws Exception {
        // Lists are compared as arrays, so the list classes may differ while the elements must
        // match in order.
        if (expected instanceof List) {
            expected = ((List<?>) expected).toArray();
            actual = ((List<?>) actual).toArray();
        }
        // Leaf values are compared with equals, and everything else must have the same class.
        if (expected == null || expected instanceof String || expected instanceof Number || expected instanceof Boolean) {
            assertEquals(expected, actual);
            return;
        }
        // A null actual against a non-null expected throws NullPointerException here instead of
        // failing the assertion.
        assertEquals(expected.getClass(), actual.getClass());
        if (expected.getClass().isArray()) {
            assertEquals(Array.getLength(expected), Array.getLength(actual));
            for (int i = 0; i < Array.getLength(expected); i++) {
                assertDeep(Array.get(expected, i), Array.get(actual, i));
            }
            return;
        }
        // Objects recurse through their public instance fields, and static ones such as CREATOR
        // are skipped.
        for (Field f : expected.getClass().getFields()) {
            if (!Modifier.isStatic(f.getModifiers())) {
                assertDeep(f.get(expected), f.get(actual));
            }
        }
    }
}

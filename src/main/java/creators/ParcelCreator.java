/*
 * Rebuilds objects written in a sectioned layout. createFromParcel reads a header, makes a blank
 * object with newInstance, then hands each field record's id to readField, which fills the
 * matching member for this kind. After every record the parcel position is forced to that record's
 * declared end, so readField may read less than the record holds, or nothing at all, without
 * losing its place. newArray and createFromParcel share newInstance, so one kind always maps to
 * one class in both. Nested objects and arrays are read inside a single record by other creators.
 */
package creators;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import app.barcode.AddressRecord;
import app.barcode.BarcodeParcel;
import app.barcode.ConfigParcel;
import app.barcode.EmailContentData;
import app.barcode.EmailMessageData;
import app.barcode.GeoPointRecord;
import app.barcode.KeyValueParcel;
import app.barcode.KeyValueParcelable;
import app.barcode.PagingStateParcel;
import app.barcode.ParcelableState;
import app.barcode.PersonData;
import app.barcode.PhoneRecord;
import app.barcode.SearchResultData;
import app.barcode.WifiPayload;

import java.lang.reflect.Array;

/**
 * Reads back what a parcel class's writeToParcel wrote through ParcelWriter. kind names the
 * class, and the field ids are the ones its writeToParcel gives. A field that was not written
 * keeps its default, and a field of unknown id is skipped by its length.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Picks both the class that is built and the field table that is used; kinds 10 to 23 are
     * valid, and any other kind fails once an object or array is made.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // The object header: its id, then the length of all its fields.
        in.readInt();
        // The length counts the bytes after this int, so end is where the following data begins.
        // For example, a position of 8 after this read and a length of 40 give an end of 48.
        int length = in.readInt();
        int end = in.dataPosition() + length;
        // Made before any field is read, so an unknown kind throws IllegalArgumentException with
        // the header already consumed.
        Object result = newInstance();
        // Each record is an id int, a size int, then size bytes of payload; a length of 0 skips
        // the loop and returns the blank object with its defaults.
        while (in.dataPosition() < end) {
            int id = in.readInt();
            int size = in.readInt();
            int start = in.dataPosition();
            // An id that is not in this kind's table reads nothing; the jump below skips its
            // payload.
            readField(result, id, in);
            // Resumes at the record's end whatever readField consumed. For example, a start of 16
            // and a size of 12 put the next record at 28, even for a skipped id.
            in.setDataPosition(start + size);
        }
        // Lands exactly on end even if the last record ran past it, leaving the parcel at whatever
        // follows this object.
        in.setDataPosition(end);
        return result;
    }

    /** Parcel.createTypedArray casts this array to the kind's own array type. */
    @Override
    public Object[] newArray(int size) {
        // Builds a throwaway instance only for its runtime class, so the array has a concrete
        // element type, such as PhoneRecord[] for kind 14. The cast to Object[] holds because
        // arrays are covariant.
        return (Object[]) Array.newInstance(newInstance().getClass(), size);
    }

    private Object newInstance() {
        // The class for each kind must match the cast in readField for that kind, or readField
        // throws ClassCastException.
        switch (kind) {
            case 10: return new KeyValueParcel();
            case 11: return new KeyValueParcelable();
            case 12: return new EmailMessageData();
            case 13: return new ParcelableState();
            case 14: return new PhoneRecord();
            case 15: return new WifiPayload();
            case 16: return new BarcodeParcel();
            case 17: return new PagingStateParcel();
            case 18: return new GeoPointRecord();
            case 19: return new SearchResultData();
            case 20: return new ConfigParcel();
            case 21: return new EmailContentData();
            case 22: return new PersonData();
            case 23: return new AddressRecord();
            default: throw new IllegalArgumentException("unknown parcel kind " + kind);
        }
    }

    private void readField(Object target, int id, Parcel in) {
        // Ids missing from a kind's table fall through and read nothing. No kind outside 10 to 23
        // reaches here, because newInstance throws first.
        switch (kind) {
            case 10: {
                KeyValueParcel o = (KeyValueParcel) target;
                if (id == 2) o.name = in.readString();
                else if (id == 3) o.value = in.readString();
                break;
            }
            case 11: {
                KeyValueParcelable o = (KeyValueParcelable) target;
                if (id == 2) o.key = in.readString();
                else if (id == 3) o.value = in.readString();
                break;
            }
            case 12: {
                EmailMessageData o = (EmailMessageData) target;
                switch (id) {
                    case 2: o.type = in.readInt(); break;
                    case 3: o.address = in.readString(); break;
                    case 4: o.subject = in.readString(); break;
                    case 5: o.body = in.readString(); break;
                }
                break;
            }
            case 13: {
                ParcelableState o = (ParcelableState) target;
                if (id == 2) o.code = in.readInt();
                else if (id == 3) o.enabled = in.readInt() != 0;
                break;
            }
            case 14: {
                PhoneRecord o = (PhoneRecord) target;
                if (id == 2) o.number = in.readString();
                else if (id == 3) o.type = in.readInt();
                break;
            }
            case 15: {
                WifiPayload o = (WifiPayload) target;
                switch (id) {
                    case 2: o.ssid = in.readString(); break;
                    case 3: o.password = in.readString(); break;
                    case 4: o.securityType = in.readInt(); break;
                }
                break;
            }
            case 16: {
                BarcodeParcel o = (BarcodeParcel) target;
                switch (id) {
                    case 2: o.format = in.readInt(); break;
                    case 3: o.displayValue = in.readString(); break;
                    case 4: o.rawValue = in.readString(); break;
                    case 5: o.valueType = in.readInt(); break;
                    // createTypedArray reads a length and then each element through Point.CREATOR,
                    // all within this one record.
                    case 6: o.cornerPoints = in.createTypedArray(Point.CREATOR); break;
                    // A nested object is read in place by that class's CREATOR from the current
                    // position; however far it reads, the outer loop moves on to start plus size.
                    case 7: o.calendarEvent = EmailMessageData.CREATOR.createFromParcel(in); break;
                    case 8: o.phone = PhoneRecord.CREATOR.createFromParcel(in); break;
                    case 9: o.sms = KeyValueParcel.CREATOR.createFromParcel(in); break;
                    case 10: o.wifi = WifiPayload.CREATOR.createFromParcel(in); break;
                    case 11: o.urlBookmark = KeyValueParcelable.CREATOR.createFromParcel(in); break;
                    case 12: o.geoPoint = GeoPointRecord.CREATOR.createFromParcel(in); break;
                    case 13: o.contactInfo = SearchResultData.CREATOR.createFromParcel(in); break;
                    case 14: o.person = ConfigParcel.CREATOR.createFromParcel(in); break;
                    case 15: o.email = EmailContentData.CREATOR.createFromParcel(in); break;
                    // createByteArray reads a length-prefixed byte array and gives null when a
                    // null array was written.
                    case 16: o.rawBytes = in.createByteArray(); break;
                    // Booleans travel as ints: any nonzero value, such as 1 or 2, reads as true,
                    // and 0 reads as false.
                    case 17: o.ready = in.readInt() != 0; break;
                    case 18: o.confidence = in.readDouble(); break;
                }
                break;
            }
            case 17: {
                PagingStateParcel o = (PagingStateParcel) target;
                switch (id) {
                    case 2: o.position = in.readInt(); break;
                    case 3: o.limit = in.readInt(); break;
                    case 4: o.offset = in.readInt(); break;
                    case 5: o.stride = in.readInt(); break;
                    case 6: o.count = in.readInt(); break;
                    case 7: o.flags = in.readInt(); break;
                    case 8: o.enabled = in.readInt() != 0; break;
                    case 9: o.label = in.readString(); break;
                }
                break;
            }
            case 18: {
                GeoPointRecord o = (GeoPointRecord) target;
                if (id == 2) o.lat = in.readDouble();
                else if (id == 3) o.lng = in.readDouble();
                break;
            }
            case 19: {
                SearchResultData o = (SearchResultData) target;
                switch (id) {
                    case 2: o.query = in.readString(); break;
                    case 3: o.title = in.readString(); break;
                    case 4: o.snippet = in.readString(); break;
                    case 5: o.source = in.readString(); break;
                    case 6: o.status = in.readString(); break;
                    // currentState and nextState go through the same PagingStateParcel CREATOR,
                    // each read from its own record.
                    case 7: o.currentState = PagingStateParcel.CREATOR.createFromParcel(in); break;
                    case 8: o.nextState = PagingStateParcel.CREATOR.createFromParcel(in); break;
                }
                break;
            }
            case 20: {
                ConfigParcel o = (ConfigParcel) target;
                switch (id) {
                    case 2: o.header = PersonData.CREATOR.createFromParcel(in); break;
                    case 3: o.title = in.readString(); break;
                    case 4: o.subtitle = in.readString(); break;
                    // createTypedArray uses the given CREATOR both to size the array through
                    // newArray and to read every element.
                    case 5: o.items = in.createTypedArray(PhoneRecord.CREATOR); break;
                    case 6: o.groups = in.createTypedArray(EmailMessageData.CREATOR); break;
                    // createStringArray reads a count followed by that many strings.
                    case 7: o.tags = in.createStringArray(); break;
                    case 8: o.entries = in.createTypedArray(AddressRecord.CREATOR); break;
                }
                break;
            }
            case 21: {
                EmailContentData o = (EmailContentData) target;
                switch (id) {
                    case 2: o.sender = in.readString(); break;
                    case 3: o.recipient = in.readString(); break;
                    case 4: o.cc = in.readString(); break;
                    case 5: o.bcc = in.readString(); break;
                    case 6: o.replyTo = in.readString(); break;
                    case 7: o.subject = in.readString(); break;
                    case 8: o.body = in.readString(); break;
                    case 9: o.date = in.readString(); break;
                    case 10: o.messageId = in.readString(); break;
                    case 11: o.inReplyTo = in.readString(); break;
                    case 12: o.references = in.readString(); break;
                    case 13: o.contentType = in.readString(); break;
                    case 14: o.charset = in.readString(); break;
                    case 15: o.encoding = in.readString(); break;
                }
                break;
            }
            case 22: {
                PersonData o = (PersonData) target;
                switch (id) {
                    case 2: o.fullName = in.readString(); break;
                    case 3: o.phoneticName = in.readString(); break;
                    case 4: o.prefix = in.readString(); break;
                    case 5: o.givenName = in.readString(); break;
                    case 6: o.middleName = in.readString(); break;
                    case 7: o.familyName = in.readString(); break;
                    case 8: o.suffix = in.readString(); break;
                }
                break;
            }
            case 23: {
                AddressRecord o = (AddressRecord) target;
                if (id == 2) o.type = in.readInt();
                else if (id == 3) o.lines = in.createStringArray();
                break;
            }
        }
    }
}

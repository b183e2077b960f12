/*
 * In-process barcode result that holds its content in the plain holder classes instead of their
 * parcelable counterparts, one field per content kind, next to the format and corner points.
 * Writing it to a parcel always throws.
 */
package app.barcode;

import android.graphics.Point;
import android.os.Parcel;

import data.ResultData;

/**
 * Type-0 barcode data, built in this process. The field names match BarcodeParcel's, and
 * BarcodeResult's getters read them the same way.
 */
public final class RawBarcodeData extends ResultData {
    public int format;
    public Point[] cornerPoints;
    public ContactDetails contactInfo;
    public ContactBlock person;
    public DetailedContact email;
    public PhoneEntry calendarEvent;
    public GeoPointData geoPoint;
    public PhoneData phone;
    public SmsData sms;
    public UrlData urlBookmark;
    public WifiAccessPoint wifi;

    /** Type-0 data stays in the process that made it; a parcel carries BarcodeParcel instead. */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        throw new UnsupportedOperationException("type-0 barcode data stays in the process that made it and is not parcelled");
    }
}

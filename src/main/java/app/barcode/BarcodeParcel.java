/*
 * Holds a decoded barcode's format, raw and display values, corner points, raw bytes and typed
 * payloads, and writes them to a Parcel with each field under its own numeric id.
 */
package app.barcode;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;
import data.ResultData;

public final class BarcodeParcel extends ResultData {
  public static final Parcelable.Creator<BarcodeParcel> CREATOR = new ParcelCreator(16);

  public byte[] rawBytes;
  public int format;
  public String displayValue;
  public String rawValue;
  public int valueType;
  public Point[] cornerPoints;
  public EmailMessageData calendarEvent;
  public PhoneRecord phone;
  public KeyValueParcel sms;
  public WifiPayload wifi;
  public KeyValueParcelable urlBookmark;
  public GeoPointRecord geoPoint;
  public SearchResultData contactInfo;
  public ConfigParcel person;
  public EmailContentData email;
  public boolean ready;
  public double confidence;

  @Override public void writeToParcel(Parcel parcel, int flags) {
    // The position returned here is handed to finishObjectHeader at the end, so every field write
    // must stay between these two calls.
    int start = ParcelWriter.beginObjectHeader(parcel, 20293);
    // Primitives get an explicit header whose last argument matches the bytes written right after
    // it: 4 for the ints and the boolean, 8 for the double at id 18.
    ParcelWriter.writeHeader(parcel, 2, 4);
    parcel.writeInt(format);

    ParcelWriter.writeString(parcel, 3, displayValue);
    ParcelWriter.writeString(parcel, 4, rawValue);
    ParcelWriter.writeHeader(parcel, 5, 4);
    parcel.writeInt(valueType);
    ParcelWriter.writeTypedArray(parcel, 6, cornerPoints, flags);
    ParcelWriter.writeParcelable(parcel, 7, calendarEvent, flags);
    ParcelWriter.writeParcelable(parcel, 8, phone, flags);
    ParcelWriter.writeParcelable(parcel, 9, sms, flags);
    ParcelWriter.writeParcelable(parcel, 10, wifi, flags);
    ParcelWriter.writeParcelable(parcel, 11, urlBookmark, flags);
    ParcelWriter.writeParcelable(parcel, 12, geoPoint, flags);
    ParcelWriter.writeParcelable(parcel, 13, contactInfo, flags);
    ParcelWriter.writeParcelable(parcel, 14, person, flags);
    ParcelWriter.writeParcelable(parcel, 15, email, flags);
    ParcelWriter.writeByteArray(parcel, 16, rawBytes);
    ParcelWriter.writeHeader(parcel, 17, 4);
    // The boolean is stored as an int, 1 for true and 0 for false.
    parcel.writeInt(ready ? 1 : 0);
    ParcelWriter.writeHeader(parcel, 18, 8);
    parcel.writeDouble(confidence);
    ParcelWriter.finishObjectHeader(parcel, start);
  }
}

/*
 * Parcelable phone result: the number as optional string field 2 and the type as a 4-byte int
 * field 3, in one object header.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;
import data.ResultData;

/**
 * A phone number and its type.
 */
public final class PhoneRecord extends ResultData {
    public static final Parcelable.Creator<PhoneRecord> CREATOR = new ParcelCreator(14);
    public String number;
    public int type;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 2 and up follow this order; creators.ParcelCreator(14) reads them.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.number);
        // The type header is always written, so a type of 0 still appears as a field.
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.type);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}

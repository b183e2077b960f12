/*
 * Parcelable address result that writes its type as field 2 and its lines as field 3, both inside
 * one object header.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;
import data.ResultData;

/**
 * An address as its type and lines.
 */
public final class AddressRecord extends ResultData {
    public static final Parcelable.Creator<AddressRecord> CREATOR = new ParcelCreator(23);
    public int type;
    public String[] lines;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 2 and up follow this order; creators.ParcelCreator(23) reads them.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The size 4 promises exactly one int after this header; a null lines array then writes no
        // field 3 at all.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.type);
        ParcelWriter.writeStringArray(parcel, 3, this.lines);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}

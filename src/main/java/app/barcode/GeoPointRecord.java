/*
 * Parcelable point that writes latitude as field 2 and longitude as field 3, each an 8-byte double
 * under its own header.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;
import data.ResultData;

/**
 * A geographic point in degrees.
 */
public final class GeoPointRecord extends ResultData {
    public static final Parcelable.Creator<GeoPointRecord> CREATOR = new ParcelCreator(18);
    public double lat;
    public double lng;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 2 and up follow this order; creators.ParcelCreator(18) reads them.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Both doubles are always written, so a zero coordinate still produces a field.
        ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeDouble(this.lat);
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeDouble(this.lng);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}

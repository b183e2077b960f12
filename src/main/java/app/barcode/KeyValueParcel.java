/*
 * Parcelable name/value string pair, written as field 2 (name) and field 3 (value) inside a
 * ParcelWriter object header. Its CREATOR is a ParcelCreator built with 10.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;
import data.ResultData;

public final class KeyValueParcel extends ResultData {
    public static final Parcelable.Creator<KeyValueParcel> CREATOR = new ParcelCreator(10);
    public String value;
    public String name;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.writeString(parcel, 3, this.value);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}

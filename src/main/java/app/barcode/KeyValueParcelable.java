/*
 * Parcelable result holding a key and a value string. writeToParcel opens an object header, writes
 * key as field 2 and value as field 3, then closes the header with the position beginObjectHeader
 * returned, so the two header calls must stay paired around the field writes.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

public final class KeyValueParcelable extends data.ResultData {
    public static final Parcelable.Creator<KeyValueParcelable> CREATOR = new creators.ParcelCreator(11);
    public String key;
    public String value;

    @Override // data.ResultData
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.key);
        ParcelWriter.writeString(parcel, 3, this.value);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}

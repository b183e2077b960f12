package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries one key/value string pair across a Parcel.
 */
public final class KeyValueParcelable extends parcelable.ResultData {
    public static final Parcelable.Creator<KeyValueParcelable> CREATOR = new creators.ParcelableCreator(11);
    public String key;
    public String value;

    @Override // parcelable.ResultData
    public final void writeToParcel(Parcel parcel, int flags) {
        // key and value are written as fields 2 and 3 inside one header; readers depend on these
        // field numbers.
        int header = SharedUtils.beginHeader(parcel, 20293);
        SharedUtils.writeString(parcel, 2, this.key);
        SharedUtils.writeString(parcel, 3, this.value);
        SharedUtils.finishHeader(parcel, header);
    }
}

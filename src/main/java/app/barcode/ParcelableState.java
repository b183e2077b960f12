/*
 * Parcelable value holding an int code and an enabled flag. Equality and hashing both use exactly
 * these two fields. writeToParcel writes them through ParcelWriter as field ids 2 and 3 inside an
 * object header.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;
import data.ResultData;

import java.util.Arrays;

public final class ParcelableState extends ResultData {
    public static final Parcelable.Creator<ParcelableState> CREATOR = new ParcelCreator(13);
    public int code;
    public boolean enabled;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ParcelableState)) {
            return false;
        }
        ParcelableState parcelableState = (ParcelableState) obj;
        // Both fields must match; the boolean goes through EqualityUtil.equal.
        return this.code == parcelableState.code && EqualityUtil.equal(this.enabled, parcelableState.enabled);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.code), Boolean.valueOf(this.enabled)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start must be passed to finishObjectHeader.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        int code = this.code;
        // Each field is preceded by a header holding its id and 4. Changing an id or the order
        // changes the written layout.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(code);
        boolean enabled = this.enabled;
        ParcelWriter.writeHeader(parcel, 3, 4);
        // The boolean is stored as the int 1 or 0.
        parcel.writeInt(enabled ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}

/*
 * Parcelable holding six ints, a boolean and a label. writeToParcel writes each int and the
 * boolean as a writeHeader call followed by the raw int, then writes the label string, all inside
 * one object header.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;
import data.ResultData;

public final class PagingStateParcel extends ResultData {
    public static final Parcelable.Creator<PagingStateParcel> CREATOR = new ParcelCreator(17);
    public int offset;
    public int limit;
    public int position;
    public int count;
    public int stride;
    public boolean enabled;
    public String label;
    public int flags;

    @Override
    public final void writeToParcel(Parcel parcel, int parcelFlags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Each header call must directly precede its writeInt. The ids run position 2, limit 3,
        // offset 4, stride 5, count 6, flags 7, enabled 8 and label 9.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.position);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.limit);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.offset);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.stride);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.count);
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeInt(this.flags);
        ParcelWriter.writeHeader(parcel, 8, 4);
        // The boolean is stored as an int, with true written as 1 and false as 0.
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeString(parcel, 9, this.label);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}

/*
 * Carries a person header, title, subtitle, phone, email and address record arrays, and string
 * tags as a Parcelable result. writeToParcel writes them as numbered fields 2 to 8 between paired
 * begin and finish object-header calls. CREATOR is a ParcelCreator built with 20.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;
import data.ResultData;

public final class ConfigParcel extends ResultData {
    public static final Parcelable.Creator<ConfigParcel> CREATOR = new ParcelCreator(20);
    public String[] tags;

    public PersonData header;
    public String subtitle;
    public EmailMessageData[] groups;
    public AddressRecord[] entries;
    public String title;
    public PhoneRecord[] items;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start value is handed to finishObjectHeader at the end, so every field
        // write must stay between these two calls.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The flags are passed on, so nested parcelables and typed arrays are written with the
        // same flags.
        ParcelWriter.writeParcelable(parcel, 2, this.header, flags);
        ParcelWriter.writeString(parcel, 3, this.title);
        ParcelWriter.writeString(parcel, 4, this.subtitle);
        // Field ids, not declaration order, identify values: items is 5, groups is 6, tags is 7
        // and entries is 8.
        ParcelWriter.writeTypedArray(parcel, 5, this.items, flags);
        ParcelWriter.writeTypedArray(parcel, 6, this.groups, flags);
        ParcelWriter.writeStringArray(parcel, 7, this.tags);
        ParcelWriter.writeTypedArray(parcel, 8, this.entries, flags);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}

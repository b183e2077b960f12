/*
 * Parcelable name record that writes its seven name parts as optional string fields 2 through 8
 * inside one object header.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;
import data.ResultData;

/**
 * The parts of a person's name.
 */
public final class PersonData extends ResultData {
    public static final Parcelable.Creator<PersonData> CREATOR = new ParcelCreator(22);
    public String fullName;
    public String phoneticName;
    public String prefix;
    public String givenName;
    public String middleName;
    public String familyName;
    public String suffix;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 2 and up follow this order; creators.ParcelCreator(22) reads them.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Any part may be null and is then skipped; the explicit ids keep the later parts
        // identified.
        ParcelWriter.writeString(parcel, 2, this.fullName);
        ParcelWriter.writeString(parcel, 3, this.phoneticName);
        ParcelWriter.writeString(parcel, 4, this.prefix);
        ParcelWriter.writeString(parcel, 5, this.givenName);
        ParcelWriter.writeString(parcel, 6, this.middleName);
        ParcelWriter.writeString(parcel, 7, this.familyName);
        ParcelWriter.writeString(parcel, 8, this.suffix);
        // Closing last makes the object's length cover all seven fields.
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}

/*
 * Parcelable e-mail result with an int type as field 2 and three optional strings as fields 3 to
 * 5, inside one object header.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;
import data.ResultData;

/**
 * An e-mail's type, address, subject and body; BarcodeResult reads it as a calendar event.
 */
public final class EmailMessageData extends ResultData {
    public static final Parcelable.Creator<EmailMessageData> CREATOR = new ParcelCreator(12);
    public int type;
    public String address;
    public String subject;
    public String body;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 2 and up follow this order; creators.ParcelCreator(12) reads them.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The type is always written, even when zero, since an int cannot be null; its header
        // promises exactly 4 bytes.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.type);
        ParcelWriter.writeString(parcel, 3, this.address);
        ParcelWriter.writeString(parcel, 4, this.subject);
        ParcelWriter.writeString(parcel, 5, this.body);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}

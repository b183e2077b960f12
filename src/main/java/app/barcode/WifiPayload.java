/*
 * Parcelable Wi-Fi result: the ssid and password as optional string fields 2 and 3, and the
 * security type as a 4-byte int field 4, all inside one object header.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;
import data.ResultData;

/**
 * A Wi-Fi network: name, password and security type.
 */
public final class WifiPayload extends ResultData {
    public static final Parcelable.Creator<WifiPayload> CREATOR = new ParcelCreator(15);
    public String ssid;
    public String password;
    public int securityType;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 2 and up follow this order; creators.ParcelCreator(15) reads them.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.ssid);
        ParcelWriter.writeString(parcel, 3, this.password);
        // The int field is always present, so a security type of 0 is still written.
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.securityType);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}

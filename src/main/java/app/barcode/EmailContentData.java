/*
 * Parcelable e-mail result that writes all fourteen strings as fields 2 through 15 of one object
 * header, each one optional.
 */
package app.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;
import data.ResultData;

/**
 * The fourteen header and body parts of an e-mail.
 */
public final class EmailContentData extends ResultData {
    public static final Parcelable.Creator<EmailContentData> CREATOR = new ParcelCreator(21);
    public String sender;
    public String recipient;
    public String cc;
    public String bcc;
    public String replyTo;
    public String subject;
    public String body;
    public String date;
    public String messageId;
    public String inReplyTo;
    public String references;
    public String contentType;
    public String charset;
    public String encoding;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field ids 2 and up follow this order; creators.ParcelCreator(21) reads them.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // A null sender writes nothing; because every id is given explicitly rather than by
        // position, the remaining fields keep their ids when one is skipped.
        ParcelWriter.writeString(parcel, 2, this.sender);
        ParcelWriter.writeString(parcel, 3, this.recipient);
        ParcelWriter.writeString(parcel, 4, this.cc);
        ParcelWriter.writeString(parcel, 5, this.bcc);
        ParcelWriter.writeString(parcel, 6, this.replyTo);
        ParcelWriter.writeString(parcel, 7, this.subject);
        ParcelWriter.writeString(parcel, 8, this.body);
        ParcelWriter.writeString(parcel, 9, this.date);
        ParcelWriter.writeString(parcel, 10, this.messageId);
        ParcelWriter.writeString(parcel, 11, this.inReplyTo);
        ParcelWriter.writeString(parcel, 12, this.references);
        ParcelWriter.writeString(parcel, 13, this.contentType);
        ParcelWriter.writeString(parcel, 14, this.charset);
        // Encoding takes the last id, 15; a new field would need a fresh id so that existing ids
        // keep their meaning for the reader.
        ParcelWriter.writeString(parcel, 15, this.encoding);
        // finishObjectHeader back-fills the object's length over every field written since
        // beginObjectHeader, so it must come after all of them.
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}

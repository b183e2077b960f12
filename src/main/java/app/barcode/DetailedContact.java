/*
 * Mutable holder with the same fourteen field names as EmailContentData, but not parcelable;
 * RawBarcodeData keeps one as its email field.
 */
package app.barcode;

/**
 * The fourteen e-mail parts in type-0 data.
 */
public final class DetailedContact {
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
}

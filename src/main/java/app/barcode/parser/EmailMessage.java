/*
 * Carries the fourteen string parts of an e-mail in public final fields. The constructor sets each
 * one once, with no checks, so any part may be null.
 */
package app.barcode.parser;

/**
 * An e-mail read from a barcode, its fourteen parts in the order BarcodeResult passes them.
 */
public final class EmailMessage {
    public final String sender;
    public final String recipient;
    public final String cc;
    public final String bcc;
    public final String replyTo;
    public final String subject;
    public final String body;
    public final String date;
    public final String messageId;
    public final String inReplyTo;
    public final String references;
    public final String contentType;
    public final String charset;
    public final String encoding;

    /**
     * Every parameter is a String, so two arguments passed in the wrong order still compile. Only
     * the position of an argument decides its field, from sender first to encoding last.
     */
    public EmailMessage(String sender, String recipient, String cc, String bcc, String replyTo, String subject, String body, String date, String messageId, String inReplyTo, String references, String contentType, String charset, String encoding) {
        this.sender = sender;
        this.recipient = recipient;
        this.cc = cc;
        this.bcc = bcc;
        this.replyTo = replyTo;
        this.subject = subject;
        this.body = body;
        this.date = date;
        this.messageId = messageId;
        this.inReplyTo = inReplyTo;
        this.references = references;
        this.contentType = contentType;
        this.charset = charset;
        this.encoding = encoding;
    }
}

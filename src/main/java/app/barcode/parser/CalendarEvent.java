/*
 * Groups an event's int type with three strings in public final fields. The constructor sets them
 * once and checks nothing, so any of the strings may be null.
 */
package app.barcode.parser;

/**
 * A calendar event read from a barcode: its type, address, subject and body.
 */
public final class CalendarEvent {
    public final int type;
    public final String address;
    public final String subject;
    public final String body;

    public CalendarEvent(int type, String address, String subject, String body) {
        this.type = type;
        this.address = address;
        this.subject = subject;
        this.body = body;
    }
}

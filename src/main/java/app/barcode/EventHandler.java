/*
 * Abstract base whose subclasses receive an events.Event through handle.
 */
package app.barcode;

import events.Event;

public abstract class EventHandler {
    public abstract void handle(Event event);
}

/*
 * The context is typed Object, so an implementation casts it to Event before adding fields.
 */
package events;

import java.io.IOException;

/**
 * Encodes a value by adding its fields to the context, an Event.
 */
public interface EventHandler {
    void encode(Object value, Object context) throws IOException;
}

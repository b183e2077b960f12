/*
 * Encoder chosen by an integer type. Type 0 writes a Map.Entry's key and value into an Event under
 * ProtoEncoderContext's shared map descriptors, and every other type fails.
 */
package app.barcode;

import encoding.EncodingException;
import events.Event;
import events.EventHandler;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements EventHandler {
    public final int type;

    public MapEntryEncoder(int type) {
        this.type = type;
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Any type except 0 throws EncodingException with the value's class name; for example,
        // type 1 with a String value reports java.lang.String.
        switch (type) {
            case 0:
                Map.Entry entry = (Map.Entry) value;
                Event event = (Event) context;
                // The key is added before the value.
                event.add(ProtoEncoderContext.MAP_KEY_FIELD, entry.getKey());
                event.add(ProtoEncoderContext.MAP_VALUE_FIELD, entry.getValue());
                return;
            default:
                Event otherEvent = (Event) context;
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
    }
}

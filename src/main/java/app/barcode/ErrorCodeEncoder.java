/*
 * Encodes an ErrorInfo into an Event as one field, errorCode, with tag 1. The singleton uses a
 * descriptor built once in the static initializer.
 */
package app.barcode;

import events.Event;
import events.EventHandler;
import encoding.FieldDescriptor;
import io.sentry.d_2;
import proto.ProtoTagBuilder;

import java.io.IOException;

public final class ErrorCodeEncoder implements EventHandler {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
    public static final FieldDescriptor errorCodeField;

    static {
        ProtoTagBuilder builder = new ProtoTagBuilder(7);
        builder.tag = 1;
        errorCodeField =
                new FieldDescriptor("errorCode", d_2.x(d_2.t(ProtoField.class, builder.build())));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The casts throw ClassCastException if the value is not an ErrorInfo or the context is
        // not an Event.
        ErrorInfo errorInfo = (ErrorInfo) value;
        Event event = (Event) context;
        event.add(errorCodeField, errorInfo.errorCode);
    }
}

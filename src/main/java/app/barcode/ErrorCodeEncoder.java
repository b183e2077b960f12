package app.barcode;

import events.Event;
import events.EventHandler;
import encoding.FieldDescriptor;
import io.sentry.d_2;
import proto.ProtoTagBuilder;

import java.io.IOException;
import java.util.HashMap;

/**
 * Writes an ErrorInfo as a single field, errorCode, under tag 1.
 */
public final class ErrorCodeEncoder implements EventHandler {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
    public static final FieldDescriptor errorCodeField;

    static {
        ProtoTagBuilder builder = new ProtoTagBuilder(7);
        builder.tag = 1;
        HashMap map = d_2.t(ProtoField.class, builder.build());
        errorCodeField = new FieldDescriptor("errorCode", d_2.x(map));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value that is not an ErrorInfo throws ClassCastException before the event receives
        // anything.
        ErrorInfo errorInfo = (ErrorInfo) value;
        Event event = (Event) context;
        ErrorCode errorCode = errorInfo.errorCode;
        event.add(errorCodeField, errorCode);
    }
}

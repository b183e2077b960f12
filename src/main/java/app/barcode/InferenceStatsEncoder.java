/*
 * Encodes an InferenceStats into an Event as three fields: logEventKey with tag 1, eventCount with
 * tag 2 and inferenceDurationStats with tag 3. The static FieldDescriptor constants are built once
 * and shared by the singleton on every call.
 */
package app.barcode;

import events.Event;
import events.EventHandler;
import encoding.FieldDescriptor;
import io.sentry.d_2;
import proto.ProtoTagBuilder;

import java.io.IOException;

public final class InferenceStatsEncoder implements EventHandler {
    public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();
    public static final FieldDescriptor logEventKeyField;
    public static final FieldDescriptor eventCountField;
    public static final FieldDescriptor durationStatsField;

    static {
        // Each descriptor gets its own fresh builder rather than a chained one, so each tag number
        // stays with its own field name.
        ProtoTagBuilder builder = new ProtoTagBuilder(7);
        builder.tag = 1;
        logEventKeyField =
                new FieldDescriptor("logEventKey", d_2.x(d_2.t(ProtoField.class, builder.build())));
        ProtoTagBuilder builder2 = new ProtoTagBuilder(7);
        builder2.tag = 2;
        eventCountField =
                new FieldDescriptor("eventCount", d_2.x(d_2.t(ProtoField.class, builder2.build())));
        ProtoTagBuilder builder3 = new ProtoTagBuilder(7);
        builder3.tag = 3;
        durationStatsField = new FieldDescriptor(
                "inferenceDurationStats", d_2.x(d_2.t(ProtoField.class, builder3.build())));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The value must be an InferenceStats and the context an Event, or the cast throws
        // ClassCastException.
        InferenceStats stats = (InferenceStats) value;
        Event event = (Event) context;
        // Fields are added in tag order: key, count, then duration stats.
        event.add(logEventKeyField, stats.logEventKey);
        event.add(eventCountField, stats.eventCount);
        event.add(durationStatsField, stats.inferenceDurationStats);
    }
}

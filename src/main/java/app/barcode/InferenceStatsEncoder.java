package app.barcode;

import events.Event;
import events.EventHandler;
import encoding.FieldDescriptor;
import io.sentry.d_2;
import proto.ProtoTagBuilder;

import java.io.IOException;
import java.util.HashMap;

/**
 * Writes an InferenceStats as three fields: logEventKey as tag 1, eventCount as tag 2 and
 * inferenceDurationStats as tag 3.
 */
public final class InferenceStatsEncoder implements EventHandler {
    public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();
    public static final FieldDescriptor logEventKeyField;
    public static final FieldDescriptor eventCountField;
    public static final FieldDescriptor durationStatsField;

    static {
        // Each descriptor gets its own builder, so a tag set on one builder never carries into the
        // next.
        ProtoTagBuilder builder = new ProtoTagBuilder(7);
        builder.tag = 1;
        HashMap map = d_2.t(ProtoField.class, builder.build());
        logEventKeyField = new FieldDescriptor("logEventKey", d_2.x(map));
        ProtoTagBuilder builder2 = new ProtoTagBuilder(7);
        builder2.tag = 2;
        HashMap map2 = d_2.t(ProtoField.class, builder2.build());
        eventCountField = new FieldDescriptor("eventCount", d_2.x(map2));
        ProtoTagBuilder builder3 = new ProtoTagBuilder(7);
        builder3.tag = 3;
        HashMap map3 = d_2.t(ProtoField.class, builder3.build());
        durationStatsField = new FieldDescriptor("inferenceDurationStats", d_2.x(map3));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value of any other type throws ClassCastException before anything is added. Fields are
        // added in tag order.
        InferenceStats stats = (InferenceStats) value;
        Event event = (Event) context;
        LogEventKey logEventKey = stats.logEventKey;
        event.add(logEventKeyField, logEventKey);
        event.add(eventCountField, stats.eventCount);
        event.add(durationStatsField, stats.inferenceDurationStats);
    }
}

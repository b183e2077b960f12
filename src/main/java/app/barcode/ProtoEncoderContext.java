/*
 * Implements the Event callback that encoders call once per field, routing each value by its Java
 * type to a varint, fixed-width, length-delimited or nested write. Nested values and map entries
 * are first encoded by a fresh context into a buffer, so their length is known before their key
 * and length prefix are written. Every nested context shares the encoders map; out is not closed
 * here.
 */
package app.barcode;

import descriptors.DescriptorBuilder;
import descriptors.Tag;
import encoding.EncodingException;
import encoding.FieldDescriptor;
import events.Event;
import events.EventHandler;
import io.sentry.d_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Writes each added field to out in the protocol buffer wire format: a varint key of the field's
 * ProtoField tag and wire type, then the value. A map is written as one record per entry, key
 * before value; a value of any other type is a nested record that the encoder registered for its
 * class writes, and is refused when there is none.
 */
public final class ProtoEncoderContext implements Event {
    public static final FieldDescriptor MAP_KEY_FIELD;
    public static final FieldDescriptor MAP_VALUE_FIELD;

    private static final MapEntryEncoder ENTRY_ENCODER = new MapEntryEncoder(0);
    private static final MapEntryEncoder FALLBACK_ENCODER = new MapEntryEncoder(1);

    static {
        // The entry descriptors carry tags 1 and 2, so each entry record holds the key as field 1
        // and the value as field 2.
        DescriptorBuilder builder = new DescriptorBuilder(7);
        builder.tag = 1;
        MAP_KEY_FIELD = new FieldDescriptor("key", d_2.x(d_2.t(ProtoField.class, builder.build())));
        DescriptorBuilder builder2 = new DescriptorBuilder(7);
        builder2.tag = 2;
        MAP_VALUE_FIELD = new FieldDescriptor("value", d_2.x(d_2.t(ProtoField.class, builder2.build())));
    }

    private final OutputStream out;
    private final Map<Class<?>, EventHandler> encoders;

    public ProtoEncoderContext(OutputStream out, Map<Class<?>, EventHandler> encoders) {
        this.out = out;
        this.encoders = encoders;
    }

    @Override
    public void add(FieldDescriptor field, Object value) throws IOException {
        // Null values are skipped, so an absent field writes no bytes.
        if (value == null) {
            return;
        }
        Object found = field.properties.get(ProtoField.class);
        // A field without a Tag under ProtoField is refused before any byte is written.
        if (!(found instanceof Tag)) {
            throw new EncodingException("Field has no ProtoField tag: " + field.name);
        }
        Tag tag = (Tag) found;
        // Integer, Short and Byte are widened to long first, so a negative int in varint form
        // takes ten bytes.
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            writeNumber(tag, ((Number) value).longValue(), 4);
        } else if (value instanceof Long) {
            writeNumber(tag, (Long) value, 8);
        } else if (value instanceof Enum) {
            // Written as a varint of the ordinal, so reordering enum constants changes the
            // encoding.
            writeKey(tag.tag, 0);
            writeVarint(((Enum<?>) value).ordinal());
        } else if (value instanceof CharSequence) {
            // Sent as UTF-8 bytes behind a length prefix; e.g. "hé" is 3 bytes.
            writeRecord(tag.tag, value.toString().getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof Map) {
            for (Object entry : ((Map<?, ?>) value).entrySet()) {
                // Each entry becomes its own record under this tag, so a map with 2 entries writes
                // the tag twice.
                writeNested(tag.tag, entry, ENTRY_ENCODER);
            }
        } else {
            // Lookup is by exact class, so a subclass of a registered type goes to
            // FALLBACK_ENCODER.
            EventHandler encoder = encoders.get(value.getClass());
            writeNested(tag.tag, value, encoder != null ? encoder : FALLBACK_ENCODER);
        }
    }

    // fixedSize is 4 for an int (wire type 5) and 8 for a long (wire type 1).
    private void writeNumber(Tag tag, long value, int fixedSize) throws IOException {
        switch (tag.intEncoding) {
            case SIGNED:
                writeKey(tag.tag, 0);
                // ZigZag turns 0, -1, 1, -2 into 0, 1, 2, 3 so that small negatives stay short;
                // e.g. -1 gives -2 XOR -1 = 1.
                writeVarint((value << 1) ^ (value >> 63));
                break;
            case FIXED:
                // Wire type 5 is fixed 32-bit and wire type 1 is fixed 64-bit.
                writeKey(tag.tag, fixedSize == 4 ? 5 : 1);
                for (int i = 0; i < fixedSize; i++) {
                    // Least significant byte first; e.g. 258 as an int writes 02 01 00 00.
                    out.write((int) (value >>> (8 * i)));
                }
                break;
            default:
                writeKey(tag.tag, 0);
                writeVarint(value);
        }
    }

    // The body is encoded in full before anything of the field is written.
    private void writeNested(int tag, Object value, EventHandler encoder) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // The nested context shares encoders but writes into body, so nothing reaches out if
        // encode throws.
        encoder.encode(value, new ProtoEncoderContext(body, encoders));
        writeRecord(tag, body.toByteArray());
    }

    private void writeRecord(int tag, byte[] bytes) throws IOException {
        // Wire type 2 is length-delimited: the key, a varint byte count, then the bytes.
        writeKey(tag, 2);
        writeVarint(bytes.length);
        out.write(bytes);
    }

    private void writeKey(int tag, int wireType) throws IOException {
        // The field number sits above three wire-type bits; e.g. tag 1 with type 2 gives key 10.
        writeVarint((tag << 3) | wireType);
    }

    private void writeVarint(long value) throws IOException {
        // Seven bits per byte, low group first, with the high bit set while more follow; e.g. 300
        // writes AC 02, and the unsigned shift ends a negative value after ten bytes.
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }
}

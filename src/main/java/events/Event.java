/*
 * Encoders add one field at a time, each named by a FieldDescriptor; add may throw any
 * IOException, EncodingException included.
 */
package events;

import encoding.FieldDescriptor;

import java.io.IOException;

/**
 * The context an encoder adds a value's fields to.
 */
public interface Event extends encoding.EncoderContext {
    void add(FieldDescriptor field, Object value) throws IOException;
}

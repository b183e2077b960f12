package encoding;

/**
 * The name some encoders give the encoding context; every events.Event is one.
 */
public interface EncoderContext {}

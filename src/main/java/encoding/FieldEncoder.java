package encoding;

/**
 * The name some encoders give events.EventHandler.
 */
public interface FieldEncoder extends events.EventHandler {}

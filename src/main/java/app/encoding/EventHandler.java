package app.encoding;

/**
 * The name the step handlers give events.EventHandler.
 */
public interface EventHandler extends events.EventHandler {}

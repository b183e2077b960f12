package plugins;

/**
 * The key plugins are registered under.
 */
public final class PluginType {
}

/*
 * Keeps a kind and flags that are fixed at construction, plus an entries map that stays null until
 * something assigns it.
 */
package plugins;

import java.util.Map;

/**
 * The plugins' providers by type.
 */
public final class PluginRegistry {

    public final int kind;
    public final int flags;
    public Map entries;

    public PluginRegistry(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }
}

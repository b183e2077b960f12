/*
 * Wraps the provider for one plugin in a final field that the constructor sets once.
 */
package plugins;

import inject.InstanceProvider;

/**
 * A plugin, given lazily by its provider.
 */
public final class PluginEntry {

    public final InstanceProvider provider;

    public PluginEntry(InstanceProvider provider) {
        this.provider = provider;
    }
}

/*
 * Wraps one options object of any type, fixed at construction.
 */
package config;

/**
 * Holds the options a stats run reads.
 */
public final class ConfigHolder {

    public final Object options;

    public ConfigHolder(Object options) {
        this.options = options;
    }
}

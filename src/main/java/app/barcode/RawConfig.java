/*
 * Mutable holder whose flags and limits are boxed types, so each one can hold null, which a
 * primitive couldn't.
 */
package app.barcode;

/**
 * The raw config values that ConfigRecord copies; source holds a ValueList or null.
 */
public final class RawConfig {
    public String key;
    public String label;
    public String value;
    public String description;
    public Object source;
    public String format;
    public Boolean enabled;
    public Boolean visible;
    public Boolean cached;
    public Integer limit;
    public Integer timeout;
}

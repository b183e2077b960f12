/*
 * Copies each field of a RawConfig one to one into final fields, and narrows source to ValueList
 * by a cast.
 */
package app.handlers;

import app.barcode.RawConfig;

public final class ConfigRecord
{
    public final String key;
    public final String label;
    public final String value;
    public final String description;
    public final ValueList source;
    public final String format;
    public final Boolean enabled;
    public final Boolean visible;
    public final Boolean cached;
    public final Integer limit;
    public final Integer timeout;

    public ConfigRecord( RawConfig raw )
    {
        this.key = raw.key;
        this.label = raw.label;
        this.value = raw.value;
        this.description = raw.description;
        // This is the only converted field: a raw source that is not a ValueList throws
        // ClassCastException here, while a null source passes through.
        this.source = ( ValueList ) raw.source;
        this.format = raw.format;
        this.enabled = raw.enabled;
        this.visible = raw.visible;
        this.cached = raw.cached;
        this.limit = raw.limit;
        this.timeout = raw.timeout;
    }
}

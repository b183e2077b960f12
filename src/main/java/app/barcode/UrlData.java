/*
 * Mutable holder of two strings, both null until assigned.
 */
package app.barcode;

/**
 * A URL and its title in type-0 data.
 */
public final class UrlData {
    public String title;
    public String url;
}

/*
 * An immutable value whose title, type code and URL are set once by the constructor.
 */
package url;

/**
 * A URL read from a barcode, with its title and type.
 */
public final class UrlResult {
    public final String title;
    public final int type;
    public final String url;

    public UrlResult(String title, int type, String url) {
        this.title = title;
        this.type = type;
        this.url = url;
    }
}

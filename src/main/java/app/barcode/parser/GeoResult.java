/*
 * Holds a latitude and longitude as two doubles. The constructor stores them without any range
 * check.
 */
package app.barcode.parser;

/**
 * A geographic point read from a barcode, in degrees.
 */
public final class GeoResult {
    public final double lat;
    public final double lng;

    public GeoResult(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}

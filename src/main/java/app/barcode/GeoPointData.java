/*
 * Mutable holder; RawBarcodeData keeps one as geoPoint, without parcelling.
 */
package app.barcode;

/**
 * A geographic point in type-0 data.
 */
public final class GeoPointData {
    public double lat;
    public double lng;
}

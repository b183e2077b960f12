/*
 * Mutable holder with the same fields as WifiPayload, but not parcelable.
 */
package app.barcode;

/**
 * A Wi-Fi network in type-0 data.
 */
public final class WifiAccessPoint {
    public String ssid;
    public String password;
    public int securityType;
}

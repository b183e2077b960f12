/*
 * A value carrier whose final fields come from one of two constructors: Wi-Fi details, or a stats
 * event with a code. key and the four metadata fields are public and writable, so they can be
 * filled in after construction.
 */
package camera.bridge;

/**
 * A Wi-Fi network read from a barcode, or a stats event handed to the listeners; each
 * constructor leaves the other's fields unset.
 */
public final class WifiResult {

    public final String ssid;
    public final String password;
    public final int securityType;
    public final records.StatsEvent event;
    public final int code;
    // Stamped by runnables.DetectTask before a stats event reaches the listeners.
    public Object key;
    /**
     * These four start unset (null or 0) after either constructor and are assigned from outside.
     */
    public String modelName;
    public String packageName;
    public String appVersion;
    public int moduleStatus;

    public WifiResult(String ssid, String password, int securityType) {
        this.ssid = ssid;
        this.password = password;
        this.securityType = securityType;
        this.event = null;
        this.code = 0;
    }

    public WifiResult(records.StatsEvent event, int code) {
        this.ssid = null;
        this.password = null;
        this.securityType = 0;
        this.event = event;
        this.code = code;
    }

    @Override
    public String toString() {
        // Prints key, metadata, code and event only; ssid, password and securityType never appear
        // in this string.
        return "WifiResult{key=" + key + ", model=" + modelName + ", pkg=" + packageName
                + ", appVersion=" + appVersion + ", module=" + moduleStatus + ", code=" + code
                + ", event=" + event + "}";
    }
}

// Stand-in for the media library's device info (a plain value).
package media;

public final class DeviceInfo {
}

// Stand-in for the camera library's helper that writes a capture result into image metadata.
package capture;

import base.MetadataBuilder;

public final class CaptureResults {
    private CaptureResults() {
    }

    /** Puts each known value of info into builder; unknown ones are left out. */
    public static void populate(CaptureResultInfo info, MetadataBuilder builder) {
        if (info.getLevel() != CaptureLevel.UNKNOWN) {
            builder.put("level", info.getLevel());
        }
        if (info.getMode() != CaptureMode.UNKNOWN) {
            builder.put("mode", info.getMode());
        }
        if (info.getFormat() != CaptureFormat.UNKNOWN) {
            builder.put("format", info.getFormat());
        }
        if (info.getDuration() >= 0) {
            builder.put("timestamp", info.getDuration());
        }
    }
}

// Stand-in for the camera library's view of one capture result.
package capture;

import android.hardware.camera2.CaptureResult;

import base.MetadataBuilder;

public interface CaptureResultInfo {
    CaptureTags getStatus();

    CaptureLevel getLevel();

    CaptureMode getMode();

    CaptureFormat getFormat();

    /** The capture time, or -1 when unknown. */
    long getDuration();

    CaptureResult getCaptureResult();

    void handleEvent(MetadataBuilder builder);
}

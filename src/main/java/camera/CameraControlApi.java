/*
 * Thin layer that the channel handler calls. Each method forwards to the CameraControl it is
 * given, converting the channel's wide number types to the types that CameraX takes.
 */
package camera;

import androidx.camera.core.CameraControl;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;

/** The CameraControl api: passes each channel call on to the camera control it names. */
public class CameraControlApi extends ApiBase {
    public CameraControlApi(ApiRegistrar registrar) {
        super(registrar);
    }

    public void enableTorch(CameraControl control, boolean torch) {
        control.enableTorch(torch);
    }

    public void setZoomRatio(CameraControl control, double ratio) {
        // The channel sends a double, but CameraX takes a float, so any precision beyond float is
        // lost.
        control.setZoomRatio((float) ratio);
    }

    // The result is new on Android's side, so the codec sends it under an Android-made id.
    public FocusMeteringResult startFocusAndMetering(CameraControl control, FocusMeteringAction action) {
        return control.startFocusAndMetering(action);
    }

    public void cancelFocusAndMetering(CameraControl control) {
        control.cancelFocusAndMetering();
    }

    public long setExposureCompensationIndex(CameraControl control, long index) {
        // The channel's long is cast to an int, so only its low 32 bits reach CameraX. The int
        // result widens back to long.
        return control.setExposureCompensationIndex((int) index);
    }
}

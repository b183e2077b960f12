// Stand-in for the camera library's camera control: keeps the torch, zoom, focus and metering and
// exposure settings it is given, as a device would apply them.
package androidx.camera.core;

public class CameraControl {
    public boolean torch;
    public float zoomRatio = 1f;
    // The focus and metering action running, or null.
    public FocusMeteringAction focusMeteringAction;
    public int exposureCompensationIndex;

    public void enableTorch(boolean torch) {
        this.torch = torch;
    }

    /**
     * Any ratio is stored here and nothing is returned, while the camera library returns a future
     * that fails for a ratio outside the camera's zoom range.
     */
    public void setZoomRatio(float ratio) {
        zoomRatio = ratio;
    }

    public FocusMeteringResult startFocusAndMetering(FocusMeteringAction action) {
        focusMeteringAction = action;
        return new FocusMeteringResult(action);
    }

    public void cancelFocusAndMetering() {
        focusMeteringAction = null;
    }

    // Returns the index now in use.
    public int setExposureCompensationIndex(int index) {
        exposureCompensationIndex = index;
        return index;
    }
}

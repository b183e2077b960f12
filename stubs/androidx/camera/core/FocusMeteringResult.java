// Stand-in for the camera library's focus and metering result: the outcome of one action.
package androidx.camera.core;

public class FocusMeteringResult {
    public final FocusMeteringAction action;

    public FocusMeteringResult(FocusMeteringAction action) {
        this.action = action;
    }
}

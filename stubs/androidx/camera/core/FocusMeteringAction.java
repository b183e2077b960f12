// Stand-in for the camera library's focus and metering action: what a camera control is asked to
// focus and meter on.
package androidx.camera.core;

public class FocusMeteringAction {
}

// Stand-in for the camera library's display-oriented metering point factory: keeps the display,
// the camera and the size of the preview it maps points from.
package cameracore;

import android.view.Display;

public final class DisplayOrientedMeteringPointFactory {
    public final Display a;
    public final DeviceCameraInfo b;
    public final float c;
    public final float d;

    public DisplayOrientedMeteringPointFactory(Display a, DeviceCameraInfo b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}

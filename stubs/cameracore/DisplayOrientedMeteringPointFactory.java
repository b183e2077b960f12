// Stand-in for the camera library's display-oriented metering point factory: keeps the display,
// the camera and the size of the preview it maps points from.
package cameracore;

import android.view.Display;

public final class DisplayOrientedMeteringPointFactory {
    public final Display display;
    public final DeviceCameraInfo cameraInfo;
    public final float width;
    public final float height;

    public DisplayOrientedMeteringPointFactory(Display display, DeviceCameraInfo cameraInfo, float width,
            float height) {
        this.display = display;
        this.cameraInfo = cameraInfo;
        this.width = width;
        this.height = height;
    }
}

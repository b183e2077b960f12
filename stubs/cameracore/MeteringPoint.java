// Stand-in for the camera library's metering point: its size, as a share of the preview.
package cameracore;

public final class MeteringPoint {
    public final float c;

    public MeteringPoint(float c) {
        this.c = c;
    }
}

// Stand-in for the camera library's metering point: its size, as a share of the preview.
package cameracore;

public final class MeteringPoint {
    public final float size;

    public MeteringPoint(float size) {
        this.size = size;
    }
}

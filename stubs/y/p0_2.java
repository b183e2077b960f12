// Stand-in for the camera library's metering point: its size, as a share of the preview.
package y;

public final class p0_2 {
    public final float c;

    public p0_2(float c) {
        this.c = c;
    }
}

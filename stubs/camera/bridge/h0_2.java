// Stand-in for the camera library's torch-on task of a capture pipeline.
package camera.bridge;

public final class h0_2 {
    public final s_2 a;

    public h0_2(s_2 a) {
        this.a = a;
    }
}

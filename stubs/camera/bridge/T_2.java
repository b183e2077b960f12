// Stand-in for the camera library's post-capture task of a capture pipeline.
package camera.bridge;

public final class T_2 {
    public final s_2 b;

    public T_2(s_2 b) {
        this.b = b;
    }
}

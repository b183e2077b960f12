// Stand-in for the camera library's wait for a 3A result; the capture result completes a.
package camera.bridge;

public final class b0_2 {
    public Z.i_2 a;
}

// Stand-in for the camera library's surface output; closing it completes z.
package I;

public final class t_2 {
    public Z.i_2 z;
}

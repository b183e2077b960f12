// Stand-in for the camera library's settable future; setting it completes p.
package I;

public final class q_2 {
    public Z.i_2 p;
}

// Stand-in for the camera library's request-complete listener; the end of the request completes c.
package t;

public final class f_2 {
    public Z.i_2 c;
}

// Stand-in for the video library's video capture output: keeps the latest transformation info of
// its surface.
package O;

public final class I_2 {
    public y.l_2 s_3;
}

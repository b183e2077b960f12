// Stand-in for the camera library's listener of a surface request's transformation info.
package y;

public interface L0_2 {
    void l(l_2 info);
}

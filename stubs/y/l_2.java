// Stand-in for the camera library's transformation info of a surface (a plain value).
package y;

public final class l_2 {
}

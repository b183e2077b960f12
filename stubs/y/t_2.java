// Stand-in for the camera library's camera info of one device camera (a plain value).
package y;

public final class t_2 {
}

// Stand-in for the media library's tracks (a plain value).
package U0;

public final class g0_2 {
}

// Stand-in for the media library's track selection parameters (a plain value).
package U0;

public final class g_2 {
}

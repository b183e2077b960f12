// Stand-in for the media library's device info (a plain value).
package U0;

public final class n_2 {
}

// Stand-in for the media library's playback parameters (a plain value).
package U0;

public final class M_2 {
}

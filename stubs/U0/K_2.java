// Stand-in for the media library's media metadata (a plain value).
package U0;

public final class K_2 {
}

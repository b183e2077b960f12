// Stand-in for the media library's player error (a plain value).
package U0;

public final class l0_2 {
}

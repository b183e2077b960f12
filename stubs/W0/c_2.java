// Stand-in for the media library's video size (a plain value).
package W0;

public final class c_2 {
}

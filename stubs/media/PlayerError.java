// Stand-in for the media library's player error (a plain value).
package media;

public final class PlayerError {
}

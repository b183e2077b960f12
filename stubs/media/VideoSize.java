// Stand-in for the media library's video size (a plain value).
package media;

public final class VideoSize {
}

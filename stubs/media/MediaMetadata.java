// Stand-in for the media library's media metadata (a plain value).
package media;

public final class MediaMetadata {
}

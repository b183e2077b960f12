// Stand-in for the media library's playback parameters (a plain value).
package media;

public final class PlaybackParameters {
}

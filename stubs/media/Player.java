// Stand-in for the media library's player: its current playback info holds the media metadata.
package media;

public final class Player {
    public final Info playbackInfo;

    public Player(Info playbackInfo) {
        this.playbackInfo = playbackInfo;
    }

    public static final class Info {
        public final MediaMetadata mediaMetadata;

        public Info(MediaMetadata mediaMetadata) {
            this.mediaMetadata = mediaMetadata;
        }
    }
}

// Stand-in for the media library's player: its current playback info holds the media metadata.
package media;

public final class Player {
    public final Info p;

    public Player(Info p) {
        this.p = p;
    }

    public static final class Info {
        public final MediaMetadata L;

        public Info(MediaMetadata L) {
            this.L = L;
        }
    }
}

// Stand-in for the media library's player listener: one callback per player event, each a no-op
// unless overridden.
package media;

import java.util.List;

public interface PlayerListener {
    default void F(MediaMetadata metadata) {
    }

    default void K(TrackSelectionParameters parameters) {
    }

    default void z(Tracks tracks) {
    }

    default void e(VideoSize videoSize) {
    }

    default void a(PlaybackParameters playbackParameters) {
    }

    default void q(List<?> cues) {
    }

    default void i(DeviceInfo deviceInfo) {
    }

    default void y(PlayerError playerError) {
    }
}

// Stand-in for the media library's player listener: one callback per player event, each a no-op
// unless overridden.
package media;

import java.util.List;

public interface PlayerListener {
    default void onMediaMetadataChanged(MediaMetadata metadata) {
    }

    default void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
    }

    default void onTracksChanged(Tracks tracks) {
    }

    default void onVideoSizeChanged(VideoSize videoSize) {
    }

    default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    default void onCues(List<?> cues) {
    }

    default void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    default void onPlayerError(PlayerError playerError) {
    }
}

// Stand-in for the media library's track selection parameters (a plain value).
package media;

public final class TrackSelectionParameters {
}

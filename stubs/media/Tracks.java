// Stand-in for the media library's tracks (a plain value).
package media;

public final class Tracks {
}

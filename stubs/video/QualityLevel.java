// Stand-in for the camera library's video quality level.
package video;

public final class QualityLevel {
}

// Stand-in for the video library's video capture output: keeps the latest transformation info of
// its surface.
package video;

public final class VideoCaptureOutput {
    public cameracore.TransformationInfo transformationInfo;
}

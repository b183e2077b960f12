// Stand-in for the camera library's surface output; closing it completes completer.
package cameracore;

public final class SurfaceOutput {
    public futures.Completer completer;
}

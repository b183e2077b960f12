// Stand-in for the camera library's wait for a 3A result; the capture result completes completer.
package camera.bridge;

public final class ThreeAResultWait {
    public futures.Completer completer;
}

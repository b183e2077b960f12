// Stand-in for the camera library's wait for a 3A result; the capture result completes a.
package camera.bridge;

public final class ThreeAResultWait {
    public futures.Completer a;
}

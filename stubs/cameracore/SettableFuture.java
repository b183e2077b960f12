// Stand-in for the camera library's settable future; setting it completes completer.
package cameracore;

public final class SettableFuture {
    public futures.Completer completer;
}

// Stand-in for the camera library's settable future; setting it completes p.
package cameracore;

public final class SettableFuture {
    public futures.Completer p;
}

// Stand-in for the camera library's request-complete listener; the end of the request completes
// completer.
package cameracore;

public final class RequestCompleteListener {
    public futures.Completer completer;
}

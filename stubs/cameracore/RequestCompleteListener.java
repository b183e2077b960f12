// Stand-in for the camera library's request-complete listener; the end of the request completes c.
package cameracore;

public final class RequestCompleteListener {
    public futures.Completer c;
}

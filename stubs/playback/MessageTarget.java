// Stand-in for the media library's target of player messages.
package playback;

public interface MessageTarget {
    void onMessage(int messageType, Object payload);
}

// Stand-in for the media library's listener-set event: runs once for each listener.
package media;

public interface ListenerEvent {
    void invoke(Object listener);
}

// Stand-in for the media library's listener-set event: runs once for each listener.
package X0;

public interface j_2 {
    void invoke(Object listener);
}

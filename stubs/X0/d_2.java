// Stand-in for the media library's consumer of one value.
package X0;

public interface d_2 {
    void accept(Object value);
}

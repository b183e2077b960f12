// Stand-in for the media library's consumer of one value.
package media;

public interface Consumer {
    void accept(Object value);
}

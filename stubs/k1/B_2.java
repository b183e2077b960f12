// Stand-in for the media library's score of a value; codecs with a higher score come first.
package k1;

public interface B_2 {
    int d(Object value);
}

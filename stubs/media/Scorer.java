// Stand-in for the media library's score of a value; codecs with a higher score come first.
package media;

public interface Scorer {
    int score(Object value);
}

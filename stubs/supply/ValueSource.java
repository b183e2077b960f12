// Stand-in for the dependency library's source of a value.
package supply;

public interface ValueSource {
    Object get();

    void clearCache();
}

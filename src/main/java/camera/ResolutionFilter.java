/*
 * Stores one android.util.Size in a public final field. The constructor accepts it unchecked, null
 * included.
 */
package camera;

/** A resolution filter that prefers one size. */
public class ResolutionFilter {
    public final android.util.Size preferredSize;

    public ResolutionFilter(android.util.Size preferredSize) {
        this.preferredSize = preferredSize;
    }
}

// Stand-in for the camera library's dynamic range specification.
package imaging;

public final class RangeSpec {
}

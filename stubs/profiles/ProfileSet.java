// Stand-in for the camera library's set of encoder profiles.
package profiles;

public final class ProfileSet {
}

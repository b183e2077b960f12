// Stand-in for the support library's content info from an input method: impl is its implementation
// (a PlatformInputContentInfo).
package content;

public final class InputContentInfoCompat {
    public final Object impl;

    public InputContentInfoCompat(Object impl) {
        this.impl = impl;
    }
}

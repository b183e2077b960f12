// Stand-in for the camera library's observable: holds a value, or the error it fails with.
package cameracore;

public final class ObservableValue {
    public final Object a;
    public final Throwable b;

    public ObservableValue(Object a, Throwable b) {
        this.a = a;
        this.b = b;
    }
}

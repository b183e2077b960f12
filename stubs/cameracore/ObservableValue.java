// Stand-in for the camera library's observable: holds a value, or the error it fails with.
package cameracore;

public final class ObservableValue {
    public final Object value;
    public final Throwable error;

    public ObservableValue(Object value, Throwable error) {
        this.value = value;
        this.error = error;
    }
}

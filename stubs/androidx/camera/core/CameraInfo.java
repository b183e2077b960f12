// Stand-in for the camera library's camera info: which way the camera's lens faces.
package androidx.camera.core;

public class CameraInfo {
    public final int lensFacing;

    public CameraInfo(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}

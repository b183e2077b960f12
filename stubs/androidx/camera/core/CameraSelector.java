// Stand-in for the camera library's camera selector: picks cameras by the way their lens faces.
package androidx.camera.core;

import java.util.ArrayList;
import java.util.List;

public class CameraSelector {
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector(LENS_FACING_BACK);
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector(LENS_FACING_FRONT);

    // The lens the selector requires, or null for any camera.
    public final Integer lensFacing;

    public CameraSelector(Integer lensFacing) {
        this.lensFacing = lensFacing;
    }

    // Keeps the cameras whose lens matches, in their order.
    public List<CameraInfo> filter(List<CameraInfo> cameraInfos) {
        ArrayList<CameraInfo> kept = new ArrayList<>();
        for (CameraInfo info : cameraInfos) {
            if (lensFacing == null || lensFacing == info.lensFacing) {
                kept.add(info);
            }
        }
        return kept;
    }
}

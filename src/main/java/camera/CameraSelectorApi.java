/*
 * Registers new selectors in the shared registry under ids the engine side supplies, and filters
 * camera lists with an existing selector. Registration throws when an id is reused, and the
 * handler turns that into an error reply.
 */
package camera;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;

import java.util.List;

/** The CameraSelector api: makes selectors under the engine side's ids and filters cameras. */
public class CameraSelectorApi extends ApiBase {
    public CameraSelectorApi(ApiRegistrar registrar) {
        super(registrar);
    }

    // A selector with no lens requirement.
    public void pigeon_defaultConstructor(long id) {
        registrar.instanceManager.add(id, new CameraSelector(null));
    }

    public void defaultBackCamera(long id) {
        // This registers the shared constant, so every id made this way maps to the same object.
        // idOf then returns the most recent id given to that object.
        registrar.instanceManager.add(id, CameraSelector.DEFAULT_BACK_CAMERA);
    }

    public void defaultFrontCamera(long id) {
        registrar.instanceManager.add(id, CameraSelector.DEFAULT_FRONT_CAMERA);
    }

    public List<CameraInfo> filter(CameraSelector selector, List<CameraInfo> cameraInfos) {
        return selector.filter(cameraInfos);
    }
}

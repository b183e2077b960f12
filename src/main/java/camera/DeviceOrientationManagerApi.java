/*
 * Thin layer the handler calls. It registers new managers under the engine side's ids and
 * otherwise forwards to the manager given, widening the int rotation to the long the channel uses.
 */
package camera;

/** The DeviceOrientationManager api: makes managers under the engine side's ids and asks them. */
public class DeviceOrientationManagerApi extends ApiBase {
    public DeviceOrientationManagerApi(ApiRegistrar registrar) {
        super(registrar);
    }

    public void pigeon_defaultConstructor(long id) {
        // add throws IllegalArgumentException for an id that is already in use, and the handler
        // turns that into an error reply.
        registrar.instanceManager.add(id, new DeviceOrientationManager(registrar));
    }

    public void startListeningForDeviceOrientationChange(DeviceOrientationManager manager) {
        manager.start();
    }

    public void stopListeningForDeviceOrientationChange(DeviceOrientationManager manager) {
        manager.stop();
    }

    public long getDefaultDisplayRotation(DeviceOrientationManager manager) {
        return manager.getDefaultDisplayRotation();
    }

    public String getUiOrientation(DeviceOrientationManager manager) {
        return manager.getUiOrientation();
    }
}

package app.barcode;

/**
 * Binds the five DeviceOrientationManager channels of the camera_android_camerax pigeon API to one
 * api, or unbinds them.
 */
public abstract class DeviceOrientationMessageChannels {
    // Registers one handler per DeviceOrientationManager channel, or clears them when no api is given.
    public static void setUp(bridge.Messenger binaryMessenger, camera.DeviceOrientationManagerApi api) {
        checks.NullChecks.checkParameter(binaryMessenger, "binaryMessenger");
        registry.BaseRegistrar registrar;
        bridge.Codec codec;
        // The api is cast to camera.ApiBase to reach its registrar; without an api or registrar a
        // DefaultCodec is used.
        if (api != null && (registrar = (camera.ApiRegistrar) ((camera.ApiBase) api).registrar) != null) {
            codec = registrar.getCodec();
        } else {
            codec = new unnamed.DefaultCodec(1);
        }
        runtime.MessageChannel constructorChannel = new runtime.MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.DeviceOrientationManager.pigeon_defaultConstructor", codec);
        if (api != null) {
            // Handler indexes 0 to 4 follow the registration order here; keep each paired with its
            // channel name.
            constructorChannel.setHandler(new camera.DeviceOrientationHandler(api, 0));
        } else {
            // The channel is still built with a codec, so a null api clears the same names.
            constructorChannel.setHandler(null);
        }
        runtime.MessageChannel startListeningChannel = new runtime.MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.DeviceOrientationManager.startListeningForDeviceOrientationChange", codec);
        if (api != null) {
            startListeningChannel.setHandler(new camera.DeviceOrientationHandler(api, 1));
        } else {
            startListeningChannel.setHandler(null);
        }
        runtime.MessageChannel stopListeningChannel = new runtime.MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.DeviceOrientationManager.stopListeningForDeviceOrientationChange", codec);
        if (api != null) {
            stopListeningChannel.setHandler(new camera.DeviceOrientationHandler(api, 2));
        } else {
            stopListeningChannel.setHandler(null);
        }
        runtime.MessageChannel displayRotationChannel = new runtime.MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.DeviceOrientationManager.getDefaultDisplayRotation", codec);
        if (api != null) {
            displayRotationChannel.setHandler(new camera.DeviceOrientationHandler(api, 3));
        } else {
            displayRotationChannel.setHandler(null);
        }
        runtime.MessageChannel uiOrientationChannel = new runtime.MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.DeviceOrientationManager.getUiOrientation", codec);
        if (api != null) {
            uiOrientationChannel.setHandler(new camera.DeviceOrientationHandler(api, 4));
        } else {
            uiOrientationChannel.setHandler(null);
        }
    }
}

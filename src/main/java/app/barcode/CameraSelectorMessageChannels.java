package app.barcode;

/**
 * Binds the four CameraSelector channels of the camera_android_camerax pigeon API to one api, or
 * unbinds them.
 */
public abstract class CameraSelectorMessageChannels {
    // Registers one handler per CameraSelector channel, or clears them when no api is given.
    public static void setUp(bridge.Messenger binaryMessenger, camera.CameraSelectorApi api) {
        checks.NullChecks.checkParameter(binaryMessenger, "binaryMessenger");
        registry.BaseRegistrar registrar;
        bridge.Codec codec;
        // The codec comes from the api's registrar when both exist; otherwise a DefaultCodec is
        // used.
        if (api != null && (registrar = api.registrar) != null) {
            codec = registrar.getCodec();
        } else {
            codec = new unnamed.DefaultCodec(1);
        }
        runtime.MessageChannel constructorChannel = new runtime.MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraSelector.pigeon_defaultConstructor", codec);
        if (api != null) {
            // Handler indexes 0 to 3 follow the registration order here; keep each paired with its
            // channel name.
            constructorChannel.setHandler(new camera.CameraSelectorHandler(api, 0));
        } else {
            constructorChannel.setHandler(null);
        }
        runtime.MessageChannel backCameraChannel = new runtime.MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraSelector.defaultBackCamera", codec);
        if (api != null) {
            backCameraChannel.setHandler(new camera.CameraSelectorHandler(api, 1));
        } else {
            backCameraChannel.setHandler(null);
        }
        runtime.MessageChannel frontCameraChannel = new runtime.MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraSelector.defaultFrontCamera", codec);
        if (api != null) {
            frontCameraChannel.setHandler(new camera.CameraSelectorHandler(api, 2));
        } else {
            frontCameraChannel.setHandler(null);
        }
        runtime.MessageChannel filterChannel = new runtime.MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraSelector.filter", codec);
        if (api != null) {
            filterChannel.setHandler(new camera.CameraSelectorHandler(api, 3));
        } else {
            filterChannel.setHandler(null);
        }
    }
}

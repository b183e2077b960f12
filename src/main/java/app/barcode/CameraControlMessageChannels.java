package app.barcode;

/**
 * Binds the five CameraControl channels of the camera_android_camerax pigeon API to one api
 * instance, or unbinds them.
 */
public abstract class CameraControlMessageChannels {
    // Registers one handler per CameraControl channel, or clears them when no api is given.
    public static void setUp(bridge.Messenger binaryMessenger, camera.CameraControlApi api) {
        checks.NullChecks.checkParameter(binaryMessenger, "binaryMessenger");
        registry.BaseRegistrar registrar;
        bridge.Codec codec;
        // The codec comes from the api's registrar when both exist, so replies use its encoding;
        // otherwise a DefaultCodec is used.
        if (api != null && (registrar = (camera.ApiRegistrar) api.registrar) != null) {
            codec = registrar.getCodec();
        } else {
            codec = new unnamed.DefaultCodec(1);
        }
        runtime.MessageChannel enableTorchChannel = new runtime.MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraControl.enableTorch", codec);
        if (api != null) {
            // Each channel gets its own handler index, 0 to 4 in the order registered here; keep
            // each index paired with its channel name.
            enableTorchChannel.setHandler(new camera.CameraControlHandler(api, 0));
        } else {
            // The channel is still built with a codec, so a null api clears the same names.
            enableTorchChannel.setHandler(null);
        }
        runtime.MessageChannel setZoomRatioChannel = new runtime.MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraControl.setZoomRatio", codec);
        if (api != null) {
            setZoomRatioChannel.setHandler(new camera.CameraControlHandler(api, 1));
        } else {
            setZoomRatioChannel.setHandler(null);
        }
        runtime.MessageChannel startFocusChannel = new runtime.MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraControl.startFocusAndMetering", codec);
        if (api != null) {
            startFocusChannel.setHandler(new camera.CameraControlHandler(api, 2));
        } else {
            startFocusChannel.setHandler(null);
        }
        runtime.MessageChannel cancelFocusChannel = new runtime.MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraControl.cancelFocusAndMetering", codec);
        if (api != null) {
            cancelFocusChannel.setHandler(new camera.CameraControlHandler(api, 3));
        } else {
            cancelFocusChannel.setHandler(null);
        }
        runtime.MessageChannel exposureChannel = new runtime.MessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraControl.setExposureCompensationIndex", codec);
        if (api != null) {
            exposureChannel.setHandler(new camera.CameraControlHandler(api, 4));
        } else {
            exposureChannel.setHandler(null);
        }
    }
}

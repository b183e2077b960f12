/*
 * Attaches the five CameraControl message channels on a messenger to handlers built around one api
 * object, or gives each channel a null handler when api is null. setUp picks one codec first, then
 * for each channel name in turn creates the channel and installs a camera.CameraControlHandler
 * holding the api and an index: 0 for enableTorch, 1 for setZoomRatio, 2 for
 * startFocusAndMetering, 3 for cancelFocusAndMetering and 4 for setExposureCompensationIndex. Only
 * that index tells the handlers apart here, so a channel name and its index must move together if
 * a channel is added or reordered.
 */
package app.barcode;

public abstract class CameraControlMessageChannels {
    // Registers one handler per CameraControl channel, or clears them when no api is given.
    public static void setUp(messaging.BinaryMessenger binaryMessenger, camera.CameraControlApi api) {
        // A null messenger fails here with the Kotlin intrinsic's NullPointerException, before any
        // channel is created.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binaryMessenger, "binaryMessenger");
        camera.ApiRegistrar registrar;
        messaging.MessageCodec codec;
        // The codec comes from the api's registrar when both exist, so replies use its encoding;
        // otherwise a StandardMessageCodec is used.
        if (api != null && (registrar = api.registrar) != null) {
            codec = registrar.getCodec();
        } else {
            codec = new messaging.StandardMessageCodec(1);
        }
        // All five channels share the codec chosen above, so one encoding governs every message
        // sent or received on them.
        common.BasicMessageChannel enableTorchChannel = new common.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraControl.enableTorch", codec);
        if (api != null) {
            enableTorchChannel.setMessageHandler(new camera.CameraControlHandler(api, 0));
        } else {
            // With no api the channel is still created, so the name gets an explicit null handler
            // instead of being skipped.
            enableTorchChannel.setMessageHandler(null);
        }
        common.BasicMessageChannel setZoomRatioChannel = new common.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraControl.setZoomRatio", codec);
        if (api != null) {
            setZoomRatioChannel.setMessageHandler(new camera.CameraControlHandler(api, 1));
        } else {
            setZoomRatioChannel.setMessageHandler(null);
        }
        common.BasicMessageChannel startFocusChannel = new common.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraControl.startFocusAndMetering", codec);
        if (api != null) {
            startFocusChannel.setMessageHandler(new camera.CameraControlHandler(api, 2));
        } else {
            startFocusChannel.setMessageHandler(null);
        }
        common.BasicMessageChannel cancelFocusChannel = new common.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraControl.cancelFocusAndMetering", codec);
        if (api != null) {
            cancelFocusChannel.setMessageHandler(new camera.CameraControlHandler(api, 3));
        } else {
            cancelFocusChannel.setMessageHandler(null);
        }
        common.BasicMessageChannel exposureChannel = new common.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraControl.setExposureCompensationIndex", codec);
        if (api != null) {
            exposureChannel.setMessageHandler(new camera.CameraControlHandler(api, 4));
        } else {
            exposureChannel.setMessageHandler(null);
        }
    }
}

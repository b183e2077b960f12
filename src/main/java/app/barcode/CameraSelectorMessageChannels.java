/*
 * Attaches the four CameraSelector message channels on a messenger to camera.CameraSelectorHandler
 * instances around one api object, or sets a null handler on each when api is null. One codec is
 * picked first and shared by all four channels. The handlers differ only in the index passed with
 * the api: 0 for pigeon_defaultConstructor, 1 for defaultBackCamera, 2 for defaultFrontCamera and
 * 3 for filter. A channel name and its index must therefore be kept together when channels change.
 */
package app.barcode;

public abstract class CameraSelectorMessageChannels {
    // Registers one handler per CameraSelector channel, or clears them when no api is given.
    public static void setUp(messaging.BinaryMessenger binaryMessenger, camera.CameraSelectorApi api) {
        // A null messenger is rejected here, before any channel is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binaryMessenger, "binaryMessenger");
        camera.ApiRegistrar registrar;
        messaging.MessageCodec codec;
        // The codec comes from the api's registrar when both exist; otherwise a StandardMessageCodec is
        // used.
        if (api != null && (registrar = api.registrar) != null) {
            codec = registrar.getCodec();
        } else {
            codec = new messaging.StandardMessageCodec(1);
        }
        common.BasicMessageChannel constructorChannel = new common.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraSelector.pigeon_defaultConstructor", codec);
        if (api != null) {
            constructorChannel.setMessageHandler(new camera.CameraSelectorHandler(api, 0));
        } else {
            // With no api the channel still gets an explicit null handler rather than being left
            // untouched.
            constructorChannel.setMessageHandler(null);
        }
        common.BasicMessageChannel backCameraChannel = new common.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraSelector.defaultBackCamera", codec);
        if (api != null) {
            backCameraChannel.setMessageHandler(new camera.CameraSelectorHandler(api, 1));
        } else {
            backCameraChannel.setMessageHandler(null);
        }
        common.BasicMessageChannel frontCameraChannel = new common.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraSelector.defaultFrontCamera", codec);
        if (api != null) {
            frontCameraChannel.setMessageHandler(new camera.CameraSelectorHandler(api, 2));
        } else {
            frontCameraChannel.setMessageHandler(null);
        }
        common.BasicMessageChannel filterChannel = new common.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.CameraSelector.filter", codec);
        if (api != null) {
            filterChannel.setMessageHandler(new camera.CameraSelectorHandler(api, 3));
        } else {
            filterChannel.setMessageHandler(null);
        }
    }
}

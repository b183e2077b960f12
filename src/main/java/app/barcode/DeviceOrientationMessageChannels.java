/*
 * Attaches the five DeviceOrientationManager message channels on a messenger to
 * camera.DeviceOrientationHandler instances around one api object, or sets a null handler on each
 * when api is null. The codec is chosen once and shared by every channel. Handlers are told apart
 * only by the index passed with the api: 0 for pigeon_defaultConstructor, 1 for
 * startListeningForDeviceOrientationChange, 2 for stopListeningForDeviceOrientationChange, 3 for
 * getDefaultDisplayRotation and 4 for getUiOrientation. Adding or reordering a channel means
 * keeping its name and index paired.
 */
package app.barcode;

public abstract class DeviceOrientationMessageChannels {
    // Registers one handler per DeviceOrientationManager channel, or clears them when no api is given.
    public static void setUp(messaging.BinaryMessenger binaryMessenger, camera.DeviceOrientationManagerApi api) {
        // A null messenger fails here with the Kotlin intrinsic's NullPointerException, before any
        // channel or codec is created.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binaryMessenger, "binaryMessenger");
        camera.ApiRegistrar registrar;
        messaging.MessageCodec codec;
        // The codec comes from the api's registrar; without an api or registrar a
        // StandardMessageCodec is used.
        if (api != null && (registrar = api.registrar) != null) {
            codec = registrar.getCodec();
        } else {
            codec = new messaging.StandardMessageCodec(1);
        }
        // Every channel below uses this same codec, so a codec from the registrar governs all five
        // channels at once.
        common.BasicMessageChannel constructorChannel = new common.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.DeviceOrientationManager.pigeon_defaultConstructor", codec);
        if (api != null) {
            constructorChannel.setMessageHandler(new camera.DeviceOrientationHandler(api, 0));
        } else {
            // A null api still creates the channel so the name receives an explicit null handler
            // instead of being skipped.
            constructorChannel.setMessageHandler(null);
        }
        common.BasicMessageChannel startListeningChannel = new common.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.DeviceOrientationManager.startListeningForDeviceOrientationChange", codec);
        if (api != null) {
            startListeningChannel.setMessageHandler(new camera.DeviceOrientationHandler(api, 1));
        } else {
            startListeningChannel.setMessageHandler(null);
        }
        common.BasicMessageChannel stopListeningChannel = new common.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.DeviceOrientationManager.stopListeningForDeviceOrientationChange", codec);
        if (api != null) {
            stopListeningChannel.setMessageHandler(new camera.DeviceOrientationHandler(api, 2));
        } else {
            stopListeningChannel.setMessageHandler(null);
        }
        common.BasicMessageChannel displayRotationChannel = new common.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.DeviceOrientationManager.getDefaultDisplayRotation", codec);
        if (api != null) {
            displayRotationChannel.setMessageHandler(new camera.DeviceOrientationHandler(api, 3));
        } else {
            displayRotationChannel.setMessageHandler(null);
        }
        common.BasicMessageChannel uiOrientationChannel = new common.BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.DeviceOrientationManager.getUiOrientation", codec);
        if (api != null) {
            uiOrientationChannel.setMessageHandler(new camera.DeviceOrientationHandler(api, 4));
        } else {
            uiOrientationChannel.setMessageHandler(null);
        }
    }
}

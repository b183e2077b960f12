/*
 * Builds four message channels on one messenger, each named by the shared ImageAnalysis prefix
 * plus an operation suffix. Each channel gets a HandlerAdapter around the api, tagged with a
 * distinct index from 0 to 3. All four use the one codec chosen up front.
 */
package app.barcode;

import camerax.HandlerAdapter;
import camerax.ImageAnalysisApi;
import kotlin.jvm.internal.Intrinsics;
import common.BasicMessageChannel;
import messaging.BinaryMessenger;
import messaging.MessageCodec;
import messaging.StandardMessageCodec;

/** Registers the message handlers of the ImageAnalysis Pigeon channels. */
public abstract class ImageAnalysisChannels {

  /**
   * Sets up the ImageAnalysis channels on {@code binaryMessenger}; a null {@code api} clears their
   * handlers.
   */
  public static void setUp(BinaryMessenger binaryMessenger, ImageAnalysisApi api) {
    // A null messenger fails here, before any channel is created, not partway through
    // registration.
    Intrinsics.checkNotNullParameter(binaryMessenger, "binaryMessenger");
    // The registrar's codec is used only when both the api and its registrar are non-null;
    // otherwise, including the clearing case, a new StandardMessageCodec is built.
    MessageCodec codec =
        api != null && api.registrar != null
            ? api.registrar.getCodec()
            : new StandardMessageCodec(1);
    BasicMessageChannel defaultConstructorChannel =
        new BasicMessageChannel(
            binaryMessenger,
            "dev.flutter.pigeon.camera_android_camerax.ImageAnalysis." + "pigeon_defaultConstructor",
            codec);
    if (api != null) {
      // The int given to HandlerAdapter is all that tells the four adapters apart, so it must stay
      // paired with this channel's suffix: 0 for the constructor channel.
      defaultConstructorChannel.setMessageHandler(
          new HandlerAdapter(api, 0));
    } else {
      defaultConstructorChannel.setMessageHandler(null);
    }
    BasicMessageChannel setAnalyzerChannel =
        new BasicMessageChannel(
            binaryMessenger,
            "dev.flutter.pigeon.camera_android_camerax.ImageAnalysis." + "setAnalyzer",
            codec);
    if (api != null) {
      setAnalyzerChannel.setMessageHandler(
          new HandlerAdapter(api, 1));
    } else {
      setAnalyzerChannel.setMessageHandler(null);
    }
    BasicMessageChannel clearAnalyzerChannel =
        new BasicMessageChannel(
            binaryMessenger,
            "dev.flutter.pigeon.camera_android_camerax.ImageAnalysis." + "clearAnalyzer",
            codec);
    if (api != null) {
      clearAnalyzerChannel.setMessageHandler(
          new HandlerAdapter(api, 2));
    } else {
      clearAnalyzerChannel.setMessageHandler(null);
    }
    BasicMessageChannel setTargetRotationChannel =
        new BasicMessageChannel(
            binaryMessenger,
            "dev.flutter.pigeon.camera_android_camerax.ImageAnalysis." + "setTargetRotation",
            codec);
    if (api != null) {
      setTargetRotationChannel.setMessageHandler(
          new HandlerAdapter(api, 3));
    } else {
      setTargetRotationChannel.setMessageHandler(null);
    }
  }
}

/*
 * Wires the camera message channels to one engine. A single ApiRegistrar is built from the
 * engine's messenger and context and registered as a plug-in. Each channel group then gets its own
 * api object built on that registrar, so all the apis share one instance manager and one context.
 */
package io.flutter.plugins;

import app.barcode.CameraControlMessageChannels;
import app.barcode.CameraSelectorMessageChannels;
import app.barcode.DeviceOrientationMessageChannels;
import app.barcode.ImageAnalysisChannels;
import camera.ApiRegistrar;
import camera.CameraControlApi;
import camera.CameraSelectorApi;
import camera.DeviceOrientationManagerApi;
import camerax.ImageAnalysisApi;
import engine.Engine;
import messaging.BinaryMessenger;

/**
 * Sets up the camera channels on an engine, with one registrar shared by their apis; the engine
 * keeps the registrar among its plug-ins.
 */
public final class GeneratedPluginRegistrant {
    public static void registerWith(Engine engine) {
        BinaryMessenger messenger = engine.getBinaryMessenger();
        // Built before any api, because every api constructor takes it.
        ApiRegistrar registrar = new ApiRegistrar(messenger, engine.getContext());
        // Registered with the engine before any channel is set up, so it is already among the
        // plug-ins when the first message can arrive.
        engine.getPlugins().add(registrar);
        CameraControlMessageChannels.setUp(messenger, new CameraControlApi(registrar));
        CameraSelectorMessageChannels.setUp(messenger, new CameraSelectorApi(registrar));
        DeviceOrientationMessageChannels.setUp(messenger, new DeviceOrientationManagerApi(registrar));
        // ImageAnalysisApi uses the registrar's instance manager for new analyses and its context
        // for the analyzer executor.
        ImageAnalysisChannels.setUp(messenger, new ImageAnalysisApi(registrar));
    }
}

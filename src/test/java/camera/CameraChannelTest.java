/*
 * Robolectric tests that start MainActivity and then drive the camera pigeon channels through the
 * engine's binary messenger, as the engine side would. call encodes its arguments with the
 * registrar's codec, sends them on the prefixed channel name and decodes the reply, which arrives
 * before send returns. A reply is a list: one element holds the result, OK stands for a void
 * method, and an error reply carries the exception type at index 1. Objects passed as arguments
 * travel as their ids in registrar.instanceManager, so each test registers its instances under
 * chosen ids before sending them.
 */
package camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.ImageAnalysis;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.MainActivity;
import app.barcode.CameraControlMessageChannels;
import app.barcode.ImageAnalysisChannels;
import camerax.ImageAnalysisApi;
import engine.Engine;
import messaging.MessageCodec;

/** Each channel group, called as the engine side would after MainActivity has started. */
@RunWith(RobolectricTestRunner.class)
public class CameraChannelTest {
    /**
     * The reply to a void method: a one-element list holding null.
     */
    private static final List<Object> OK = Collections.singletonList(null);

    private MainActivity activity;
    private Engine engine;
    private ApiRegistrar registrar;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        engine = activity.engine;
        // MainActivity's setup registers this ApiRegistrar as the engine's first plugin.
        registrar = (ApiRegistrar) engine.getPlugins().get(0);
    }

    private Object call(String channel, Object... args) {
        return send(channel, registrar.getCodec(), args);
    }

    private Object send(String channel, MessageCodec codec, Object... args) {
        // A one-slot array lets the reply lambda write the result; "no reply" would come back if
        // the messenger did not answer synchronously.
        Object[] reply = {"no reply"};
        // The reply is always decoded with the registrar's codec, even when the message was
        // encoded with another one.
        engine.getBinaryMessenger().send("dev.flutter.pigeon.camera_android_camerax." + channel,
                codec.encodeMessage(Arrays.asList(args)), bytes -> reply[0] = registrar.getCodec().decodeMessage(bytes));
        return reply[0];
    }

    private static void assertError(String type, Object reply) {
        assertEquals(type, ((List<?>) reply).get(1));
    }

    @Test
    public void cameraSelectorMakesSelectorsAndFilters() {
        // Ids 1, 2 and 3 are chosen by the engine side; each call stores a new selector under its
        // id.
        assertEquals(OK, call("CameraSelector.defaultBackCamera", 1L));
        assertEquals(OK, call("CameraSelector.defaultFrontCamera", 2L));
        assertEquals(OK, call("CameraSelector.pigeon_defaultConstructor", 3L));
        CameraInfo back = new CameraInfo(CameraSelector.LENS_FACING_BACK);
        CameraInfo front = new CameraInfo(CameraSelector.LENS_FACING_FRONT);
        registrar.instanceManager.add(10, back);
        registrar.instanceManager.add(11, front);
        List<CameraInfo> both = Arrays.asList(back, front);
        // The back selector keeps only the back-facing info, the front selector only the front
        // one, and the default-constructed selector keeps both; each reply wraps the filtered
        // list.
        assertEquals(Arrays.asList(Arrays.asList(back)), call("CameraSelector.filter", registrar.instanceManager.get(1), both));
        assertEquals(Arrays.asList(Arrays.asList(front)), call("CameraSelector.filter", registrar.instanceManager.get(2), both));
        assertEquals(Arrays.asList(both), call("CameraSelector.filter", registrar.instanceManager.get(3), both));
        // A used id is refused.
        assertError("IllegalArgumentException", call("CameraSelector.defaultFrontCamera", 1L));
        // The refused call left the earlier back-camera selector under id 1.
        assertSame(CameraSelector.DEFAULT_BACK_CAMERA, registrar.instanceManager.get(1));
    }

    @Test
    public void deviceOrientationFollowsConfigurationChangesWhileListening() {
        assertEquals(OK, call("DeviceOrientationManager.pigeon_defaultConstructor", 1L));
        Object manager = registrar.instanceManager.get(1);
        // Robolectric's default configuration gives rotation 0 and portrait orientation.
        assertEquals(Arrays.asList(0L), call("DeviceOrientationManager.getDefaultDisplayRotation", manager));
        assertEquals(Arrays.asList("PORTRAIT_UP"), call("DeviceOrientationManager.getUiOrientation", manager));
        assertEquals(OK, call("DeviceOrientationManager.startListeningForDeviceOrientationChange", manager));
        turn("+land");
        assertEquals(Arrays.asList("LANDSCAPE_LEFT"), call("DeviceOrientationManager.getUiOrientation", manager));
        // Once stopped, a turn no longer updates the orientation the manager reports.
        assertEquals(OK, call("DeviceOrientationManager.stopListeningForDeviceOrientationChange", manager));
        turn("+port");
        assertEquals(Arrays.asList("LANDSCAPE_LEFT"), call("DeviceOrientationManager.getUiOrientation", manager));
        // Listening again reads the turn made while stopped.
        assertEquals(OK, call("DeviceOrientationManager.startListeningForDeviceOrientationChange", manager));
        assertEquals(Arrays.asList("PORTRAIT_UP"), call("DeviceOrientationManager.getUiOrientation", manager));
    }

    /**
     * Setting qualifiers alone notifies nobody, so a configuration-changed broadcast is sent and
     * the main looper idled to deliver it before the next call reads the orientation.
     */
    private void turn(String qualifiers) {
        RuntimeEnvironment.setQualifiers(qualifiers);
        activity.sendBroadcast(new Intent(Intent.ACTION_CONFIGURATION_CHANGED));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void imageAnalysisSetsAndClearsItsAnalyzer() {
        assertEquals(OK, call("ImageAnalysis.pigeon_defaultConstructor", 1L));
        ImageAnalysis analysis = (ImageAnalysis) registrar.instanceManager.get(1);
        // An empty analyzer is enough; it must be registered under an id so it can be sent as an
        // argument.
        ImageAnalysis.Analyzer analyzer = new ImageAnalysis.Analyzer() { };
        registrar.instanceManager.add(2, analyzer);
        assertEquals(OK, call("ImageAnalysis.setAnalyzer", analysis, analyzer));
        assertSame(analyzer, analysis.analyzer);
        // setAnalyzer runs the analyzer on the activity's main executor.
        assertSame(activity.getMainExecutor(), analysis.executor);
        assertEquals(OK, call("ImageAnalysis.setTargetRotation", analysis, 3L));
        // The rotation arrives as the Long 3 and is stored as the int 3.
        assertEquals(3, analysis.targetRotation);
        assertEquals(OK, call("ImageAnalysis.clearAnalyzer", analysis));
        assertNull(analysis.analyzer);
        // No messenger fails before any channel is touched.
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> ImageAnalysisChannels.setUp(null, new ImageAnalysisApi(registrar)));
        // The null check names the missing messenger in its message.
        assertTrue(e.getMessage().contains("binaryMessenger"));
    }

    @Test
    public void cameraControlRunsOnTheCamerasControl() {
        // The control and the action are registered under ids 30 and 31 so they can be passed in
        // messages.
        CameraControl control = new Camera().getCameraControl();
        FocusMeteringAction action = new FocusMeteringAction();
        registrar.instanceManager.add(30, control);
        registrar.instanceManager.add(31, action);
        assertEquals(OK, call("CameraControl.enableTorch", control, true));
        assertEquals(OK, call("CameraControl.setZoomRatio", control, 2.5));
        // setExposureCompensationIndex replies with the index it set, here 4.
        assertEquals(Arrays.asList(4L), call("CameraControl.setExposureCompensationIndex", control, 4L));
        assertTrue(control.torch);
        assertEquals(2.5f, control.zoomRatio, 0f);
        assertEquals(4, control.exposureCompensationIndex);
        // The result is new to the registry: it is sent under the first Android-made id.
        List<?> started = (List<?>) call("CameraControl.startFocusAndMetering", control, action);
        FocusMeteringResult result = (FocusMeteringResult) started.get(0);
        assertSame(action, result.action);
        // 1L << 32 is 4294967296, so Android-made ids start above the small ids the engine side
        // uses in these tests.
        assertEquals(Long.valueOf(1L << 32), registrar.instanceManager.idOf(result));
        assertSame(action, control.focusMeteringAction);
        assertEquals(OK, call("CameraControl.cancelFocusAndMetering", control));
        // Cancelling clears the action that startFocusAndMetering stored on the control.
        assertNull(control.focusMeteringAction);
    }

    @Test
    public void unknownInstanceAndClearedChannel() {
        // The engine side refers to id 99, which Android never registered: it decodes as null.
        ApiRegistrar engineSide = new ApiRegistrar(null, null);
        engineSide.instanceManager.add(99, new Object());
        Object reply = send("CameraControl.enableTorch", engineSide.getCodec(), engineSide.instanceManager.get(99), true);
        // The unknown id decodes to a null control, so the handler replies with a
        // NullPointerException error.
        assertError("NullPointerException", reply);
        // Setting up with a null API removes the channel's handler, so the reply decodes to null
        // instead of staying "no reply".
        CameraControlMessageChannels.setUp(engine.getBinaryMessenger(), null);
        assertNull(call("CameraControl.enableTorch", new CameraControl(), true));
    }
}

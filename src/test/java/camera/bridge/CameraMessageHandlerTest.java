/*
 * Robolectric tests for CameraMessageHandler, whose integer kind selects what one instance does
 * with its target: answer a channel message, attach a Completer, forward player listener events,
 * score a codec, commit input content or pass on a single callback. send builds a handler, feeds
 * it an argument list and requires exactly one reply; label attaches a fresh Completer and returns
 * its label. Some kinds complete at once, some post work to the shared queue that runQueued drains
 * one item at a time, and some keep the completer for the target to finish later. JUnit makes a
 * new test instance per method, so replies, queue and control start empty in each test.
 */
package camera.bridge;

import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipDescription;
import android.content.Context;
import android.content.ContextWrapper;
import android.hardware.camera2.CaptureRequest;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.Range;
import android.util.Size;
import android.view.ContentInfo;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import camera.AnalyzerApiImpl;
import camera.ApiRegistrar;
import camera.CallResult;
import camera.CaptureRequestKeyApi;
import camera.EngineCallback;
import camera.EngineObserver;
import camera.EngineVideoRecordEventListener;
import camera.InstanceManager;
import camera.MeteringPointFactoryApi;
import camera.ObserverApiImpl;
import camera.PendingRecordingApi;
import camera.RangeApi;
import camera.ResolutionFilter;
import camera.ResolutionFilterApi;
import camera.SizeApi;
import camera.VideoRecordEventListenerApiImpl;
import cameracore.DeviceCamera;
import cameracore.DeviceCameraInfo;
import cameracore.DisplayOrientedMeteringPointFactory;
import cameracore.MeteringPoint;
import cameracore.ObservableValue;
import cameracore.RequestCompleteListener;
import cameracore.SettableFuture;
import cameracore.SurfaceOutput;
import cameracore.TransformationInfo;
import content.InputContentInfoCompat;
import content.PlatformInputContentInfo;
import futures.Completer;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function1;
import media.DeviceInfo;
import media.DrmEventDispatcher;
import media.Format;
import media.MediaCodecInfo;
import media.MediaMetadata;
import media.PlaybackParameters;
import media.Player;
import media.PlayerError;
import media.PlayerListener;
import media.TrackSelectionParameters;
import media.Tracks;
import media.VideoSize;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import video.AudioSource;
import video.PendingRecording;
import video.Recording;
import video.VideoCaptureOutput;

@RunWith(RobolectricTestRunner.class)
public class CameraMessageHandlerTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final List<Object> replies = new ArrayList<>();
    /**
     * Executors passed as queue::add only collect work, so posted tasks run when runQueued takes
     * them and not before.
     */
    private final List<Runnable> queue = new ArrayList<>();
    /**
     * The control posts its session config work through the queue.
     */
    private final CameraControlImpl control = new CameraControlImpl(queue::add);

    private Object send(int kind, Object target, Object... args) {
        replies.clear();
        // A new handler per message; kind picks the channel behaviour and target is the API object
        // it calls.
        new CameraMessageHandler(kind, target).onMessage(Arrays.asList(args), replies::add);
        // Exactly one reply is required, so a handler that answers twice or not at all fails here.
        assertEquals(1, replies.size());
        return replies.get(0);
    }

    private static String errorType(Object reply) {
        // Error replies hold the exception type's simple name at index 1.
        return (String) ((List<?>) reply).get(1);
    }

    private ApiRegistrar registrar(Context context) {
        // Each registrar gets a messenger from a new Engine on the given context.
        return new ApiRegistrar(new engine.Engine(context).getBinaryMessenger(), context);
    }

    @Test
    public void channelHandlersStoreInstancesAndReplyWithTheResult() {
        // A display context lets the metering point factory kind find a display.
        Context display = app.createDisplayContext(
                app.getSystemService(DisplayManager.class).getDisplay(0));
        ApiRegistrar registrar = registrar(display);
        InstanceManager instances = registrar.instanceManager;
        List<Object> done = singletonList(null);
        ObserverApiImpl observers = new ObserverApiImpl(registrar);
        // Kind 0 stores an EngineObserver bound to the API under id 5 and replies with the void
        // list.
        assertEquals(done, send(0, observers, 5L));
        assertSame(observers, ((EngineObserver) instances.get(5)).api);
        DeviceCameraInfo info = new DeviceCameraInfo();
        // Kind 1 ignores its null target and replies with the camera's info.
        assertEquals(singletonList(info), send(1, null, new DeviceCamera(info)));
        // 4294967297 is 2^32 + 1, and the stored lower bound is 1, so the value was narrowed to
        // int, keeping only its low 32 bits; the upper bound 30 passes unchanged.
        assertEquals(done, send(2, new RangeApi(registrar), 7L, 4294967297L, 30L));
        assertEquals(new Range<>(1, 30), instances.get(7));
        assertEquals(done, send(3, new SizeApi(registrar), 9L, 640L, 480L));
        assertEquals(new Size(640, 480), instances.get(9));
        assertEquals(done, send(4, new CaptureRequestKeyApi(registrar), 11L));
        assertSame(CaptureRequest.CONTROL_AE_LOCK, instances.get(11));
        // Arguments are id 12, the camera info, then width 0.5 and height 0.25, stored as floats.
        assertEquals(done, send(5, new MeteringPointFactoryApi(registrar), 12L, info, 0.5, 0.25));
        DisplayOrientedMeteringPointFactory factory = (DisplayOrientedMeteringPointFactory) instances.get(12);
        assertEquals(display.getDisplay().getDisplayId(), factory.display.getDisplayId());
        assertSame(info, factory.cameraInfo);
        assertEquals(0.25f, factory.height, 0f);
        // Kind 6 replies with the point's size widened to double; the float 0.15 is not exact, so
        // it reads 0.15000000596046448.
        assertEquals(singletonList(0.15000000596046448), send(6, null, new MeteringPoint(0.15f)));
        AnalyzerApiImpl analyzers = new AnalyzerApiImpl(registrar);
        assertEquals(done, send(7, analyzers, 14L));
        assertSame(analyzers, ((EngineCallback) instances.get(14)).api);
        PendingRecording pending = new PendingRecording();
        VideoRecordEventListenerApiImpl listeners = new VideoRecordEventListenerApiImpl(registrar);
        EngineVideoRecordEventListener listener = new EngineVideoRecordEventListener(listeners);
        // Kind 8 starts a Recording from the pending recording with the given listener and replies
        // with it.
        Recording recording = (Recording) ((List<?>) send(8, new PendingRecordingApi(registrar), pending, listener)).get(0);
        assertSame(pending, recording.pendingRecording);
        assertSame(listener, recording.listener);
        assertEquals(done, send(9, new ResolutionFilterApi(registrar), 15L, new Size(1920, 1080)));
        assertEquals(new Size(1920, 1080), ((ResolutionFilter) instances.get(15)).preferredSize);
        assertEquals(done, send(10, listeners, 16L));
        // An unlisted kind such as 99 falls back to creating a video record event listener, as the
        // check on id 17 shows.
        assertEquals(done, send(99, listeners, 17L));
        assertSame(listeners, ((EngineVideoRecordEventListener) instances.get(17)).api);
    }

    @Test
    public void channelHandlersReplyWithTheErrorListButThrowOnAShortMessage() {
        ApiRegistrar registrar = registrar(app);
        assertEquals(singletonList(null), send(0, new ObserverApiImpl(registrar), 5L));
        // Registering a second time under id 5 is answered with an IllegalArgumentException error
        // reply rather than thrown.
        assertEquals("IllegalArgumentException", errorType(send(0, new ObserverApiImpl(registrar), 5L)));
        // A lower bound of 30 above an upper bound of 10 makes the Range constructor throw, sent
        // back as an error reply.
        assertEquals("IllegalArgumentException", errorType(send(2, new RangeApi(registrar), 8L, 30L, 10L)));
        // From API 30 on, only a visual context has a display; a null one is an error reply too.
        assertEquals("UnsupportedOperationException",
                errorType(send(5, new MeteringPointFactoryApi(registrar), 12L, new DeviceCameraInfo(), 0.5, 0.25)));
        // This wrapper has no display, which the factory kind reports as IllegalStateException.
        Context noDisplay = new ContextWrapper(app) {
            @Override
            public Display getDisplay() {
                return null;
            }
        };
        assertEquals("IllegalStateException",
                errorType(send(5, new MeteringPointFactoryApi(registrar(noDisplay)), 12L, new DeviceCameraInfo(), 0.5, 0.25)));
        replies.clear();
        // Kind 3 reads three arguments; given one, the IndexOutOfBoundsException escapes onMessage
        // and no reply is sent.
        assertThrows(IndexOutOfBoundsException.class,
                () -> new CameraMessageHandler(3, new SizeApi(registrar)).onMessage(Arrays.asList(9L), replies::add));
        assertTrue(replies.isEmpty());
    }

    /**
     * Holds the completer from the last label call, for runQueued and the assertions.
     */
    private Completer completer;

    private String label(int kind, Object target) throws Exception {
        completer = new Completer();
        return (String) new CameraMessageHandler(kind, target).attachCompleter(completer);
    }

    /**
     * Needs a non-empty queue; the completer must be unfinished before the oldest task runs and
     * finished after, so each posting kind completes in its first task.
     */
    private void runQueued() {
        assertFalse(completer.done);
        queue.remove(0).run();
        assertTrue(completer.done);
    }

    @Test
    public void completerSetUpsLabelAndCompleteTheirFutures() throws Exception {
        // Kind 0 completes only once the queued task has run, and that task adds one session
        // config update.
        assertEquals("updateSessionConfigAsync", label(0, control));
        runQueued();
        assertEquals(1, control.sessionConfigs);
        AePreCaptureTask preCapture = new AePreCaptureTask(control);
        // Kind 1 completes at once, marking the task triggered and locking AE on the pre-capture
        // focus.
        assertEquals("AePreCapture", label(1, preCapture));
        assertTrue(completer.done && preCapture.state.triggered && control.aePreCaptureFocus.aeLocked);
        // Preset to true so kind 2 visibly unlocks it.
        control.postCaptureFocus.aeLocked = true;
        assertEquals("invokePostCaptureFuture", label(2, new PostCaptureTask(control)));
        assertTrue(completer.done && !control.postCaptureFocus.aeLocked);
        // Kind 4 sets the torch to the task's flag, off and then on, completing at once.
        assertEquals("EnableTorchInternal", label(4, new ScreenFlashTask(control, false)));
        assertTrue(completer.done && !control.torch);
        assertEquals("EnableTorchInternal", label(4, new ScreenFlashTask(control, true)));
        assertTrue(completer.done && control.torch);
        // Reset so TorchOn shows a change.
        control.torch = false;
        assertEquals("TorchOn", label(5, new TorchOnTask(control)));
        assertTrue(completer.done && control.torch);
        // Kinds 6 and 11 share a label and both release the audio source through a queued task.
        for (int kind : new int[] {6, 11}) {
            AudioSource audio = new AudioSource(queue::add);
            assertEquals("AudioSource-release", label(kind, audio));
            runQueued();
            assertTrue(audio.released);
        }
    }

    @Test
    public void completerSetUpsThatCompleteLaterKeepTheCompleter() throws Exception {
        // Kinds 3, 7, 9 and 10 only hand the completer to their target, so it stays unfinished;
        // their labels embed the target's string or hash code.
        ThreeAResultWait wait = new ThreeAResultWait();
        assertEquals("waitFor3AResult", label(3, wait));
        assertSame(completer, wait.completer);
        RequestCompleteListener request = new RequestCompleteListener();
        assertEquals("RequestCompleteListener[" + request + "]", label(7, request));
        assertSame(completer, request.completer);
        SettableFuture future = new SettableFuture();
        assertEquals("SettableFuture hashCode: " + future.hashCode(), label(9, future));
        assertSame(completer, future.completer);
        SurfaceOutput output = new SurfaceOutput();
        assertEquals("SurfaceOutputImpl close future complete", label(10, output));
        assertSame(completer, output.completer);
        assertFalse(completer.done);
    }

    @Test
    public void observableFetchCompletesOnTheMainLooperWithValueOrError() throws Exception {
        ObservableValue observable = new ObservableValue("value", null);
        // Kind 8 posts the fetch to the main looper, so the completer finishes only after the
        // looper is idled.
        assertTrue(label(8, observable).startsWith(observable + " [fetch@"));
        assertFalse(completer.done);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("value", completer.value);
        IOException error = new IOException();
        // An observable holding an error fails the completer with that same exception.
        label(8, new ObservableValue(null, error));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(error, completer.failure);
    }

    @Test
    public void invokeDispatchesEachKindToItsListenerEvent() {
        List<Object> seen = new ArrayList<>();
        PlayerListener listener = new PlayerListener() {
            @Override public void onMediaMetadataChanged(MediaMetadata v) { seen.add(v); }
            @Override public void onTrackSelectionParametersChanged(TrackSelectionParameters v) { seen.add(v); }
            @Override public void onTracksChanged(Tracks v) { seen.add(v); }
            @Override public void onVideoSizeChanged(VideoSize v) { seen.add(v); }
            @Override public void onPlaybackParametersChanged(PlaybackParameters v) { seen.add(v); }
            @Override public void onCues(List<?> v) { seen.add(v); }
            @Override public void onDeviceInfoChanged(DeviceInfo v) { seen.add(v); }
            @Override public void onPlayerError(PlayerError v) { seen.add(v); }
        };
        Player player = new Player(new Player.Info(new MediaMetadata()));
        // The order matches kinds 16 to 24, one listener event each; the player kind reports the
        // metadata from its playback info, so the player is replaced by that metadata before the
        // comparison.
        Object[] targets = {new MediaMetadata(), new TrackSelectionParameters(), new Tracks(), new VideoSize(), player,
                new PlaybackParameters(), new ArrayList<>(), new DeviceInfo(), new PlayerError()};
        for (int i = 0; i < targets.length; i++) {
            new CameraMessageHandler(16 + i, targets[i]).invoke(listener);
        }
        targets[4] = player.playbackInfo.mediaMetadata;
        assertEquals(Arrays.asList(targets), seen);
    }

    @Test
    public void codecScoreNeedsAMatchingOrAlternativeMimeTypeAndSupport() {
        Format avc = new Format("video/avc", null, 1920);
        // A score of 1 needs the codec's MIME type to match and its supported width, 4096 here, to
        // cover the format's 1920; a wrong type or a width of 1280 scores 0.
        assertEquals(1, new CameraMessageHandler(0, avc).score(new MediaCodecInfo("video/avc", 4096)));
        assertEquals(0, new CameraMessageHandler(0, avc).score(new MediaCodecInfo("video/hevc", 4096)));
        assertEquals(0, new CameraMessageHandler(0, avc).score(new MediaCodecInfo("video/avc", 1280)));
        Format dolby = new Format("video/dolby-vision", "dvhe.05.06", 1920);
        // A dolby-vision format with this codecs string scores 1 on an HEVC codec, so an
        // alternative MIME type is accepted.
        assertEquals(1, new CameraMessageHandler(0, dolby).score(new MediaCodecInfo("video/hevc", 4096)));
    }

    private final InputContentInfo platformInfo = new InputContentInfo(Uri.parse("content://images/1"),
            new ClipDescription("image", new String[] {"image/png"}), Uri.parse("https://example.com/1"));
    private final List<ContentInfo> received = new ArrayList<>();

    private View receivingView() {
        View view = new View(app);
        // Accepts any image type and records each ContentInfo; returning null tells the view
        // everything was consumed.
        view.setOnReceiveContentListener(new String[] {"image/*"}, (v, c) -> {
            received.add(c);
            return null;
        });
        return view;
    }

    @Test
    public void commitContentHandsTheContentToTheView() {
        InputContentInfoCompat info = new InputContentInfoCompat(new PlatformInputContentInfo(platformInfo));
        // A view with no receive-content listener refuses the content.
        assertFalse(new CameraMessageHandler(0, new View(app)).performCommitContent(info, 1, null));
        // With flags 0 and no options the delivered content carries no extras.
        assertTrue(new CameraMessageHandler(0, receivingView()).performCommitContent(info, 0, null));
        assertNull(received.get(0).getExtras());
        Bundle opts = new Bundle();
        opts.putString("k", "v");
        // With flags 1 the extras carry the platform info under the androidx key plus the caller's
        // options, while opts itself keeps its single entry.
        assertTrue(new CameraMessageHandler(0, receivingView()).performCommitContent(info, 1, opts));
        ContentInfo content = received.get(1);
        assertEquals(ContentInfo.SOURCE_INPUT_METHOD, content.getSource());
        assertEquals(platformInfo.getContentUri(), content.getClip().getItemAt(0).getUri());
        assertEquals(platformInfo.getLinkUri(), content.getLinkUri());
        assertSame(platformInfo, content.getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        assertEquals("v", content.getExtras().getString("k"));
        assertEquals(1, opts.size());
    }

    @Test
    public void commitContentFailsWhenThePermissionRequestFails() {
        // With flags 1 the permission request runs first; when it throws, the commit returns
        // false, nothing is delivered and one line is logged.
        InputContentInfoCompat info = new InputContentInfoCompat(new PlatformInputContentInfo(platformInfo) {
            @Override
            public void requestPermission() {
                throw new SecurityException();
            }
        });
        assertFalse(new CameraMessageHandler(0, receivingView()).performCommitContent(info, 1, null));
        assertTrue(received.isEmpty());
        assertEquals(1, ShadowLog.getLogsForTag("InputConnectionCompat").size());
    }

    @Test
    public void acceptOnResultAndOnTransformationInfoUpdateHandTheTargetOn() {
        DrmEventDispatcher dispatcher = new DrmEventDispatcher();
        List<Object> got = new ArrayList<>();
        dispatcher.listeners.add(got::add);
        IOException error = new IOException();
        // accept passes an exception target on to the dispatcher's listeners; a target of the
        // wrong type throws ClassCastException.
        new CameraMessageHandler(0, error).accept(dispatcher);
        assertThrows(ClassCastException.class, () -> new CameraMessageHandler(0, new Error()).accept(dispatcher));
        CallResult result = new CallResult("done");
        // The outer handler passes the result to the inner one, whose Function1 target adds it to
        // got after the earlier error.
        new CameraMessageHandler(0, new CameraMessageHandler(1, (Function1<Object, Object>) got::add)).onResult(result);
        assertEquals(Arrays.asList(error, result), got);
        VideoCaptureOutput output = new VideoCaptureOutput();
        TransformationInfo transformation = new TransformationInfo();
        // The update is stored on the output target.
        new CameraMessageHandler(0, output).onTransformationInfoUpdate(transformation);
        assertSame(transformation, output.transformationInfo);
    }
}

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
import camera.ApiRegistrar;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CameraMessageHandlerTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final List<Object> replies = new ArrayList<>();
    private final List<Runnable> queue = new ArrayList<>();
    private final s_2 control = new s_2(queue::add);

    private Object send(int kind, Object target, Object... args) {
        replies.clear();
        new CameraMessageHandler(kind, target).a(Arrays.asList(args), replies::add);
        assertEquals(1, replies.size());
        return replies.get(0);
    }

    private static String errorType(Object reply) {
        return (String) ((List<?>) reply).get(1);
    }

    private ApiRegistrar registrar(Context context) {
        return new ApiRegistrar(new engine.Engine(context).getBinaryMessenger(), context);
    }

    @Test
    public void channelHandlersStoreInstancesAndReplyWithTheResult() {
        Context display = app.createDisplayContext(
                app.getSystemService(DisplayManager.class).getDisplay(0));
        ApiRegistrar registrar = registrar(display);
        camera.InstanceManager instances = registrar.instanceManager;
        List<Object> done = singletonList(null);
        camera.ObserverApiImpl observers = new camera.ObserverApiImpl(registrar);
        assertEquals(done, send(0, observers, 5L));
        assertSame(observers, ((camera.EngineObserver) instances.get(5)).api);
        y.t_2 info = new y.t_2();
        assertEquals(singletonList(info), send(1, null, new y.m_2(info)));
        assertEquals(done, send(2, new camera.RangeApi(registrar), 7L, 4294967297L, 30L));
        assertEquals(new Range<>(1, 30), instances.get(7));
        assertEquals(done, send(3, new camera.SizeApi(registrar), 9L, 640L, 480L));
        assertEquals(new Size(640, 480), instances.get(9));
        assertEquals(done, send(4, new camera.CaptureRequestKeyApi(registrar), 11L));
        assertSame(CaptureRequest.CONTROL_AE_LOCK, instances.get(11));
        assertEquals(done, send(5, new camera.MeteringPointFactoryApi(registrar), 12L, info, 0.5, 0.25));
        y.A_2 factory = (y.A_2) instances.get(12);
        assertEquals(display.getDisplay().getDisplayId(), factory.a.getDisplayId());
        assertSame(info, factory.b);
        assertEquals(0.25f, factory.d, 0f);
        assertEquals(singletonList(0.15000000596046448), send(6, null, new y.p0_2(0.15f)));
        camera.AnalyzerApiImpl analyzers = new camera.AnalyzerApiImpl(registrar);
        assertEquals(done, send(7, analyzers, 14L));
        assertSame(analyzers, ((camera.EngineCallback) instances.get(14)).api);
        O.q_2 pending = new O.q_2();
        camera.VideoRecordEventListenerApiImpl listeners = new camera.VideoRecordEventListenerApiImpl(registrar);
        camera.EngineVideoRecordEventListener listener = new camera.EngineVideoRecordEventListener(listeners);
        O.r_2 recording = (O.r_2) ((List<?>) send(8, new camera.PendingRecordingApi(registrar), pending, listener)).get(0);
        assertSame(pending, recording.a);
        assertSame(listener, recording.b);
        assertEquals(done, send(9, new camera.ResolutionFilterApi(registrar), 15L, new Size(1920, 1080)));
        assertEquals(new Size(1920, 1080), ((camera.ResolutionFilter) instances.get(15)).preferredSize);
        assertEquals(done, send(10, listeners, 16L));
        assertEquals(done, send(99, listeners, 17L));
        assertSame(listeners, ((camera.EngineVideoRecordEventListener) instances.get(17)).api);
    }

    @Test
    public void channelHandlersReplyWithTheErrorListButThrowOnAShortMessage() {
        ApiRegistrar registrar = registrar(app);
        assertEquals(singletonList(null), send(0, new camera.ObserverApiImpl(registrar), 5L));
        assertEquals("IllegalArgumentException", errorType(send(0, new camera.ObserverApiImpl(registrar), 5L)));
        assertEquals("IllegalArgumentException", errorType(send(2, new camera.RangeApi(registrar), 8L, 30L, 10L)));
        // From API 30 on, only a visual context has a display; a null one is an error reply too.
        assertEquals("UnsupportedOperationException",
                errorType(send(5, new camera.MeteringPointFactoryApi(registrar), 12L, new y.t_2(), 0.5, 0.25)));
        Context noDisplay = new ContextWrapper(app) {
            @Override
            public Display getDisplay() {
                return null;
            }
        };
        assertEquals("IllegalStateException",
                errorType(send(5, new camera.MeteringPointFactoryApi(registrar(noDisplay)), 12L, new y.t_2(), 0.5, 0.25)));
        replies.clear();
        assertThrows(IndexOutOfBoundsException.class,
                () -> new CameraMessageHandler(3, new camera.SizeApi(registrar)).a(Arrays.asList(9L), replies::add));
        assertTrue(replies.isEmpty());
    }

    private Z.i_2 completer;

    private String label(int kind, Object target) throws Exception {
        completer = new Z.i_2();
        return (String) new CameraMessageHandler(kind, target).m(completer);
    }

    private void runQueued() {
        assertFalse(completer.done);
        queue.remove(0).run();
        assertTrue(completer.done);
    }

    @Test
    public void completerSetUpsLabelAndCompleteTheirFutures() throws Exception {
        assertEquals("updateSessionConfigAsync", label(0, control));
        runQueued();
        assertEquals(1, control.sessionConfigs);
        Q_2 preCapture = new Q_2(control);
        assertEquals("AePreCapture", label(1, preCapture));
        assertTrue(completer.done && preCapture.b.b && control.h.aeLocked);
        control.i.aeLocked = true;
        assertEquals("invokePostCaptureFuture", label(2, new T_2(control)));
        assertTrue(completer.done && !control.i.aeLocked);
        assertEquals("EnableTorchInternal", label(4, new f0_2(control, false)));
        assertTrue(completer.done && !control.torch);
        assertEquals("EnableTorchInternal", label(4, new f0_2(control, true)));
        assertTrue(completer.done && control.torch);
        control.torch = false;
        assertEquals("TorchOn", label(5, new h0_2(control)));
        assertTrue(completer.done && control.torch);
        for (int kind : new int[] {6, 11}) {
            R.d_2 audio = new R.d_2(queue::add);
            assertEquals("AudioSource-release", label(kind, audio));
            runQueued();
            assertTrue(audio.released);
        }
    }

    @Test
    public void completerSetUpsThatCompleteLaterKeepTheCompleter() throws Exception {
        b0_2 wait = new b0_2();
        assertEquals("waitFor3AResult", label(3, wait));
        assertSame(completer, wait.a);
        t.f_2 request = new t.f_2();
        assertEquals("RequestCompleteListener[" + request + "]", label(7, request));
        assertSame(completer, request.c);
        I.q_2 future = new I.q_2();
        assertEquals("SettableFuture hashCode: " + future.hashCode(), label(9, future));
        assertSame(completer, future.p);
        I.t_2 output = new I.t_2();
        assertEquals("SurfaceOutputImpl close future complete", label(10, output));
        assertSame(completer, output.z);
        assertFalse(completer.done);
    }

    @Test
    public void observableFetchCompletesOnTheMainLooperWithValueOrError() throws Exception {
        io.sentry.q1_2 observable = new io.sentry.q1_2("value", null);
        assertTrue(label(8, observable).startsWith(observable + " [fetch@"));
        assertFalse(completer.done);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("value", completer.value);
        IOException error = new IOException();
        label(8, new io.sentry.q1_2(null, error));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(error, completer.failure);
    }

    @Test
    public void invokeDispatchesEachKindToItsListenerEvent() {
        List<Object> seen = new ArrayList<>();
        U0.U_2 listener = new U0.U_2() {
            @Override public void F(U0.K_2 v) { seen.add(v); }
            @Override public void K(U0.g_2 v) { seen.add(v); }
            @Override public void z(U0.g0_2 v) { seen.add(v); }
            @Override public void e(W0.c_2 v) { seen.add(v); }
            @Override public void a(U0.M_2 v) { seen.add(v); }
            @Override public void q(List<?> v) { seen.add(v); }
            @Override public void i(U0.n_2 v) { seen.add(v); }
            @Override public void y(U0.l0_2 v) { seen.add(v); }
        };
        b1.E_2 player = new b1.E_2(new b1.E_2.Info(new U0.K_2()));
        Object[] targets = {new U0.K_2(), new U0.g_2(), new U0.g0_2(), new W0.c_2(), player,
                new U0.M_2(), new ArrayList<>(), new U0.n_2(), new U0.l0_2()};
        for (int i = 0; i < targets.length; i++) {
            new CameraMessageHandler(16 + i, targets[i]).invoke(listener);
        }
        targets[4] = player.p.L;
        assertEquals(Arrays.asList(targets), seen);
    }

    @Test
    public void codecScoreNeedsAMatchingOrAlternativeMimeTypeAndSupport() {
        U0.s_2 avc = new U0.s_2("video/avc", null, 1920);
        assertEquals(1, new CameraMessageHandler(0, avc).d(new k1.o_2("video/avc", 4096)));
        assertEquals(0, new CameraMessageHandler(0, avc).d(new k1.o_2("video/hevc", 4096)));
        assertEquals(0, new CameraMessageHandler(0, avc).d(new k1.o_2("video/avc", 1280)));
        U0.s_2 dolby = new U0.s_2("video/dolby-vision", "dvhe.05.06", 1920);
        assertEquals(1, new CameraMessageHandler(0, dolby).d(new k1.o_2("video/hevc", 4096)));
    }

    private final InputContentInfo platformInfo = new InputContentInfo(Uri.parse("content://images/1"),
            new ClipDescription("image", new String[] {"image/png"}), Uri.parse("https://example.com/1"));
    private final List<ContentInfo> received = new ArrayList<>();

    private View receivingView() {
        View view = new View(app);
        view.setOnReceiveContentListener(new String[] {"image/*"}, (v, c) -> {
            received.add(c);
            return null;
        });
        return view;
    }

    @Test
    public void commitContentHandsTheContentToTheView() {
        V2.h_2 info = new V2.h_2(new y0.f_2(platformInfo));
        assertFalse(new CameraMessageHandler(0, new View(app)).performCommitContent(info, 1, null));
        assertTrue(new CameraMessageHandler(0, receivingView()).performCommitContent(info, 0, null));
        assertNull(received.get(0).getExtras());
        Bundle opts = new Bundle();
        opts.putString("k", "v");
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
        V2.h_2 info = new V2.h_2(new y0.f_2(platformInfo) {
            @Override
            public void g() {
                throw new SecurityException();
            }
        });
        assertFalse(new CameraMessageHandler(0, receivingView()).performCommitContent(info, 1, null));
        assertTrue(received.isEmpty());
        assertEquals(1, ShadowLog.getLogsForTag("InputConnectionCompat").size());
    }

    @Test
    public void acceptBAndLHandTheTargetOn() {
        g1.n_2 dispatcher = new g1.n_2();
        List<Object> got = new ArrayList<>();
        dispatcher.a.add(got::add);
        IOException error = new IOException();
        new CameraMessageHandler(0, error).accept(dispatcher);
        assertThrows(ClassCastException.class, () -> new CameraMessageHandler(0, new Error()).accept(dispatcher));
        camera.CallResult result = new camera.CallResult("done");
        new CameraMessageHandler(0, new CameraMessageHandler(1, (W6.l_2) got::add)).onResult(result);
        assertEquals(Arrays.asList(error, result), got);
        O.I_2 output = new O.I_2();
        y.l_2 transformation = new y.l_2();
        new CameraMessageHandler(0, output).l(transformation);
        assertSame(transformation, output.s_3);
    }
}

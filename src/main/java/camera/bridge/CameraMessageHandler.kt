package camera.bridge

import android.content.ClipData
import android.hardware.camera2.CaptureRequest
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.util.Log
import android.util.Range
import android.util.Size
import android.view.Display
import android.view.View
import android.view.WindowManager
import app.barcode.ChannelReplies
import app.barcode.h5_2
import camera.bridge.Q_2
import camera.bridge.T_2
import camera.bridge.b0_2
import camera.bridge.f0_2
import camera.bridge.h0_2
import camera.bridge.n_2
import camera.bridge.s_2

/**
 * Runs one of several small callbacks, chosen by [kind], against [target].
 */
class CameraMessageHandler(
    val kind: Int,
    val target: Any?,
) : Z.j_2, y.L0_2, X0.j_2, X0.d_2, k1.B_2, v6.b_2, camera.CallResultCallback {
    @Suppress("NestedBlockDepth", "UNCHECKED_CAST")
    override fun a(message: Any?, reply: M2.e_2) {
        // Each branch casts the message to a List, reads its arguments by position and calls
        // reply.b exactly once. On success it sends the result wrapped by
        // ChannelReplies.wrapResult; on failure it sends the caught Throwable wrapped by
        // MiscUtils.buildErrorList.
        when (kind) {
            0 -> {
                val api = target as camera.ObserverApi
                val input = (message as List<Any?>)[0] as Long
                val wrapped: List<Any?> = try {
                    val implementation = api as camera.ObserverApiImpl
                    val instanceManager = implementation.registrar.instanceManager
                    instanceManager.addEngineMade(input, camera.EngineObserver(implementation))
                    ChannelReplies.wrapResult(null)
                } catch (exception: Throwable) {
                    app.barcode.MiscUtils.buildErrorList(exception)
                }
                reply.b(wrapped)
            }

            1 -> {
                val camera = (message as List<Any?>)[0] as y.m_2
                val wrapped: List<Any?> = try {
                    ChannelReplies.wrapResult(camera.a())
                } catch (exception: Throwable) {
                    app.barcode.MiscUtils.buildErrorList(exception)
                }
                reply.b(wrapped)
            }

            2 -> {
                val api = target as camera.RangeApi
                val args = message as List<Any?>
                val input = args[0] as Long
                val lower = args[1] as Long
                val upper = args[2] as Long
                // The Long arguments are narrowed with toInt, which keeps only the low 32 bits, so
                // 4294967297 becomes 1.
                val wrapped: List<Any?> = try {
                    api.registrar.instanceManager.addEngineMade(
                        input,
                        Range(lower.toInt(), upper.toInt()),
                    )
                    ChannelReplies.wrapResult(null)
                } catch (exception: Throwable) {
                    app.barcode.MiscUtils.buildErrorList(exception)
                }
                reply.b(wrapped)
            }

            3 -> {
                val api = target as camera.SizeApi
                val args = message as List<Any?>
                val input = args[0] as Long
                val width = args[1] as Long
                val height = args[2] as Long
                // Width and height are narrowed with toInt in the same way as the range bounds.
                val wrapped: List<Any?> = try {
                    api.registrar.instanceManager.addEngineMade(input, Size(width.toInt(), height.toInt()))
                    ChannelReplies.wrapResult(null)
                } catch (exception: Throwable) {
                    app.barcode.MiscUtils.buildErrorList(exception)
                }
                reply.b(wrapped)
            }

            4 -> {
                val api = target as camera.CaptureRequestKeyApi
                val input = (message as List<Any?>)[0] as Long
                val wrapped: List<Any?> = try {
                    api.registrar.instanceManager.addEngineMade(input, CaptureRequest.CONTROL_AE_LOCK)
                    ChannelReplies.wrapResult(null)
                } catch (exception: Throwable) {
                    app.barcode.MiscUtils.buildErrorList(exception)
                }
                reply.b(wrapped)
            }

            5 -> {
                val api = target as camera.MeteringPointFactoryApi
                val args = message as List<Any?>
                val input = args[0] as Long
                val cameraInfo = args[1] as y.t_2
                // Width and height arrive as Double and are narrowed to Float for y.A_2.
                val width = args[2] as Double
                val height = args[3] as Double
                val wrapped: List<Any?> = try {
                    val registrar = api.registrar
                    val instanceManager = registrar.instanceManager
                    // From API 30 (R) on, the display is read from registrar.context itself. Older
                    // releases fall back to the window service's default display.
                    val display: Display? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        registrar.context.display
                    } else {
                        (registrar.context.getSystemService("window") as WindowManager).defaultDisplay
                    }
                    // A missing display is thrown inside the try, so the caller gets an error
                    // reply rather than an uncaught exception.
                    if (display == null) {
                        throw IllegalStateException("A Display could not be retrieved.")
                    }
                    instanceManager.addEngineMade(
                        input,
                        y.A_2(display, cameraInfo, width.toFloat(), height.toFloat()),
                    )
                    ChannelReplies.wrapResult(null)
                } catch (exception: Throwable) {
                    app.barcode.MiscUtils.buildErrorList(exception)
                }
                reply.b(wrapped)
            }

            6 -> {
                val point = (message as List<Any?>)[0] as y.p0_2
                val wrapped: List<Any?> = try {
                    ChannelReplies.wrapResult(point.c.toDouble())
                } catch (exception: Throwable) {
                    app.barcode.MiscUtils.buildErrorList(exception)
                }
                reply.b(wrapped)
            }

            7 -> {
                val api = target as camera.AnalyzerApi
                val input = (message as List<Any?>)[0] as Long
                val wrapped: List<Any?> = try {
                    val implementation = api as camera.AnalyzerApiImpl
                    val instanceManager = implementation.registrar.instanceManager
                    instanceManager.addEngineMade(input, camera.EngineCallback(1, implementation))
                    ChannelReplies.wrapResult(null)
                } catch (exception: Throwable) {
                    app.barcode.MiscUtils.buildErrorList(exception)
                }
                reply.b(wrapped)
            }

            8 -> {
                val api = target as camera.PendingRecordingApi
                val args = message as List<Any?>
                val recording = args[0] as O.q_2
                val listener = args[1] as camera.EngineVideoRecordEventListener
                val wrapped: List<Any?> = try {
                    ChannelReplies.wrapResult(api.start(recording, listener))
                } catch (exception: Throwable) {
                    app.barcode.MiscUtils.buildErrorList(exception)
                }
                reply.b(wrapped)
            }

            9 -> {
                val api = target as camera.ResolutionFilterApi
                val args = message as List<Any?>
                val input = args[0] as Long
                val size = args[1] as Size
                val wrapped: List<Any?> = try {
                    api.registrar.instanceManager.addEngineMade(input, camera.ResolutionFilter(size))
                    ChannelReplies.wrapResult(null)
                } catch (exception: Throwable) {
                    app.barcode.MiscUtils.buildErrorList(exception)
                }
                reply.b(wrapped)
            }

            else -> {
                val api = target as camera.VideoRecordEventListenerApi
                val input = (message as List<Any?>)[0] as Long
                val wrapped: List<Any?> = try {
                    val implementation = api as camera.VideoRecordEventListenerApiImpl
                    val instanceManager = implementation.registrar.instanceManager
                    instanceManager.addEngineMade(input, camera.EngineVideoRecordEventListener(implementation))
                    ChannelReplies.wrapResult(null)
                } catch (exception: Throwable) {
                    app.barcode.MiscUtils.buildErrorList(exception)
                }
                reply.b(wrapped)
            }
        }
    }

    override fun accept(value: Any?) {
        // target must be an Exception, not just a Throwable, or the second cast fails.
        val error = target as Throwable
        (value as g1.n_2).e(error as Exception)
    }

    override fun onResult(result: camera.CallResult) {
        // target must itself be a CameraMessageHandler whose own target is a W6.l_2.
        camera.CallResults.deliver(result, (target as CameraMessageHandler).target as W6.l_2)
    }

    fun performCommitContent(
        inputContentInfo: V2.h_2,
        flags: Int,
        opts: Bundle?,
    ): Boolean {
        val view = target as View
        val sdkInt = Build.VERSION.SDK_INT
        var bundle = opts
        // Flag 1 asks for read permission on the content URI, which must be requested first.
        if (sdkInt >= Build.VERSION_CODES.N_MR1 && flags and 1 != 0) {
            try {
                (inputContentInfo.p as y0.f_2).g()
            } catch (e: Exception) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed",
                    e,
                )
                // When the permission request fails, nothing is passed to the view.
                return false
            }
            // The caller's opts is copied before the extra is added, so it is never modified. A
            // null opts gets a fresh Bundle.
            val contentInfo = (inputContentInfo.p as y0.f_2).a() as Parcelable?
            bundle = if (bundle == null) Bundle() else Bundle(bundle)
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo)
        }

        val clip = ClipData(
            (inputContentInfo.p as y0.f_2).description,
            ClipData.Item((inputContentInfo.p as y0.f_2).f()),
        )
        // Source 2 marks the content as coming from an input method.
        val builder: t0.d_2 = if (sdkInt >= Build.VERSION_CODES.S) {
            t0.c_2(clip, 2)
        } else {
            t0.e_2(clip, 2)
        }
        builder.c((inputContentInfo.p as y0.f_2).k())
        // bundle is still null here when flag 1 is clear and no opts were given.
        builder.b(bundle)

        // Null means the view consumed all of the content.
        return t0.M_2.i(view, builder.a()) == null
    }

    override fun d(value: Any?): Int {
        val format = target as U0.s_2
        val codecInfo = value as k1.o_2
        val mimeType = codecInfo.b
        // 1 when the codec handles the format's MIME type (or its alternative one) and supports the format.
        val matchesMimeType = mimeType == format.n || mimeType == k1.C_2.b(format)
        // The codec's format check runs only when the MIME type matches, because && stops at the
        // first false.
        return if (matchesMimeType && codecInfo.c(format, false)) 1 else 0
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // invoke handles kinds 16 to 23. Any other kind is treated as the U0.l0_2 case.
        when (kind) {
            16 -> {
                (value as U0.U_2).F(target as U0.K_2)
            }

            17 -> {
                (value as U0.U_2).K(target as U0.g_2)
            }

            18 -> {
                (value as U0.U_2).z(target as U0.g0_2)
            }

            19 -> {
                (value as U0.U_2).e(target as W0.c_2)
            }

            20 -> {
                (value as U0.U_2).F((target as b1.E_2).p.L)
            }

            21 -> {
                (value as U0.U_2).a(target as U0.M_2)
            }

            22 -> {
                (value as U0.U_2).q(target as List<Nothing>)
            }

            23 -> {
                (value as U0.U_2).i(target as U0.n_2)
            }

            else -> {
                (value as U0.U_2).y(target as U0.l0_2)
            }
        }
    }

    override fun l(value: y.l_2) {
        (target as O.I_2).s_3 = value
    }

    override fun m(completer: Z.i_2): String {
        // Values not listed here, including 6, take the else branch. The returned string only
        // labels the completer. Branches 0, 8 and else queue work on an executor and return before
        // that work runs.
        when (kind) {
            0 -> {
                val control = target as s_2
                val task = n_2(control, completer, 0)
                control.c.execute(task)
                return "updateSessionConfigAsync"
            }

            1 -> {
                val task = target as Q_2
                task.a.h.e(completer)
                task.b.b = true
                return "AePreCapture"
            }

            2 -> {
                (target as T_2).b.i.c()
                // The completer is finished right away with null, after the call above has
                // returned.
                completer.b(null)
                return "invokePostCaptureFuture"
            }

            // Branches 3, 7, 9 and 10 only store the completer and do not complete it here.
            3 -> {
                (target as b0_2).a = completer
                return "waitFor3AResult"
            }

            4 -> {
                val task = target as f0_2
                // The torch is switched on only when task.e.y() holds. The completer gets null
                // either way.
                if (!task.e.y()) {
                    completer.b(null)
                } else {
                    h5_2.a("Camera2CapturePipeline", "ScreenFlashTask#preCapture: enable torch")
                    task.a.t(true)
                    completer.b(null)
                }
                return "EnableTorchInternal"
            }

            5 -> {
                (target as h0_2).a.j.a(completer, true)
                return "TorchOn"
            }

            7 -> {
                val listener = target as t.f_2
                listener.c = completer
                return "RequestCompleteListener[" + listener + "]"
            }

            8 -> {
                val observable = target as io.sentry.q1_2
                B.s_2.n().execute(n_2(observable, completer, 25))
                // The label includes the call time, so labels of repeated fetches can be told
                // apart.
                return observable.toString() + " [fetch@" + SystemClock.uptimeMillis() + "]"
            }

            9 -> {
                val future = target as I.q_2
                future.p = completer
                return "SettableFuture hashCode: " + future.hashCode()
            }

            10 -> {
                (target as I.t_2).z = completer
                return "SurfaceOutputImpl close future complete"
            }

            else -> {
                val audioSource = target as R.d_2
                audioSource.a.execute(I.s_2(audioSource, completer, 10))
                return "AudioSource-release"
            }
        }
    }
}

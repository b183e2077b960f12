/*
 * A single class acts as many small callbacks, choosing its behaviour from the integer kind and
 * casting target to whatever that behaviour expects. The roles are: message-channel handlers that
 * answer requests, mostly by registering new objects in an instance manager under a caller-chosen
 * identifier; player-listener event forwarders; completer attachments for asynchronous camera,
 * surface and audio work; a codec scorer; a DRM error consumer; and an input-method content
 * commit. Kind and target must therefore be paired correctly at construction, because a mismatch
 * surfaces only as a ClassCastException when the callback runs. Each interface method reads kind
 * independently, and the same number means different things in different methods.
 */
package camera.bridge

import android.content.ClipData
import android.content.Context
import android.hardware.camera2.CaptureRequest
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.util.Log
import android.util.Range
import android.util.Size
import android.view.ContentInfo
import android.view.Display
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputConnection
import app.barcode.ChannelReplies
import app.barcode.MiscUtils
import camera.AnalyzerApi
import camera.AnalyzerApiImpl
import camera.CallResult
import camera.CallResultCallback
import camera.CallResults
import camera.CaptureRequestKeyApi
import camera.EngineCallback
import camera.EngineObserver
import camera.EngineVideoRecordEventListener
import camera.MeteringPointFactoryApi
import camera.ObserverApi
import camera.ObserverApiImpl
import camera.PendingRecordingApi
import camera.RangeApi
import camera.ResolutionFilter
import camera.ResolutionFilterApi
import camera.SizeApi
import camera.VideoRecordEventListenerApi
import camera.VideoRecordEventListenerApiImpl
import cameracore.CameraExecutors
import cameracore.CompletingTask
import cameracore.DeviceCamera
import cameracore.DeviceCameraInfo
import cameracore.DisplayOrientedMeteringPointFactory
import cameracore.Logger
import cameracore.MeteringPoint
import cameracore.ObservableValue
import cameracore.RequestCompleteListener
import cameracore.SettableFuture
import cameracore.SurfaceOutput
import cameracore.TransformationInfo
import cameracore.TransformationInfoListener
import content.ContentBuilder
import content.ContentBuilderApi31
import content.ContentBuilderCompat
import content.InputContentInfoCompat
import content.PlatformInputContentInfo
import content.ViewContentHelper
import futures.Completer
import futures.Resolver
import media.CodecLookup
import media.Consumer
import media.DeviceInfo
import media.DrmEventDispatcher
import media.Format
import media.ListenerEvent
import media.MediaCodecInfo
import media.MediaMetadata
import media.PlaybackParameters
import media.Player
import media.PlayerError
import media.PlayerListener
import media.Scorer
import media.TrackSelectionParameters
import media.Tracks
import media.VideoSize
import messaging.MessageHandler
import messaging.Reply
import video.AudioSource
import video.PendingRecording
import video.VideoCaptureOutput

/**
 * Runs one of several small callbacks, chosen by [kind], against [target].
 */
class CameraMessageHandler(
    val kind: Int,
    val target: Any?,
) : Resolver, TransformationInfoListener, ListenerEvent, Consumer,
    Scorer, MessageHandler, CallResultCallback {
    /**
     * The message and argument casts happen before each try block. A message of the wrong shape
     * therefore throws ClassCastException or IndexOutOfBoundsException out of onMessage, and no
     * reply is sent. Only failures inside the try become error replies.
     */
    @Suppress("NestedBlockDepth", "UNCHECKED_CAST")
    override fun onMessage(message: Any?, reply: Reply) {
        // Each branch casts the message to a List, reads its arguments by position and calls
        // reply.reply exactly once. On success it sends the result wrapped by
        // ChannelReplies.wrapResult; on failure it sends the caught Throwable wrapped by
        // MiscUtils.buildErrorList.
        when (kind) {
            // Kind 0 registers a new EngineObserver under the caller's identifier. The downcast to
            // ObserverApiImpl is inside the try, so a target that implements ObserverApi some
            // other way produces an error reply instead of a throw.
            0 -> {
                val api = target as ObserverApi
                val input = (message as List<Any?>)[0] as Long
                val wrapped: List<Any?> = try {
                    val implementation = api as ObserverApiImpl
                    val instanceManager = implementation.registrar.instanceManager
                    instanceManager.add(input, EngineObserver(implementation))
                    ChannelReplies.wrapResult(null)
                } catch (exception: Throwable) {
                    MiscUtils.buildErrorList(exception)
                }
                reply.reply(wrapped)
            }

            // Kind 1 does not use target and replies with the camera's info. Only kinds 1, 6 and 8
            // reply with a value; the others reply with a wrapped null.
            1 -> {
                val camera = (message as List<Any?>)[0] as DeviceCamera
                val wrapped: List<Any?> = try {
                    ChannelReplies.wrapResult(camera.getCameraInfo())
                } catch (exception: Throwable) {
                    MiscUtils.buildErrorList(exception)
                }
                reply.reply(wrapped)
            }

            2 -> {
                val api = target as RangeApi
                val args = message as List<Any?>
                val input = args[0] as Long
                val lower = args[1] as Long
                val upper = args[2] as Long
                val wrapped: List<Any?> = try {
                    // The Long bounds are narrowed with toInt, which keeps only the low 32 bits,
                    // so 4294967297L becomes 1. The Range constructor rejects a lower bound above
                    // the upper one, and because that check runs inside the try it comes back as
                    // an error reply.
                    api.registrar.instanceManager.add(
                        input,
                        Range(lower.toInt(), upper.toInt()),
                    )
                    ChannelReplies.wrapResult(null)
                } catch (exception: Throwable) {
                    MiscUtils.buildErrorList(exception)
                }
                reply.reply(wrapped)
            }

            3 -> {
                val api = target as SizeApi
                val args = message as List<Any?>
                val input = args[0] as Long
                val width = args[1] as Long
                val height = args[2] as Long
                val wrapped: List<Any?> = try {
                    // The width and height are narrowed with toInt just as in kind 2, so values
                    // outside the Int range wrap silently instead of failing.
                    api.registrar.instanceManager.add(input, Size(width.toInt(), height.toInt()))
                    ChannelReplies.wrapResult(null)
                } catch (exception: Throwable) {
                    MiscUtils.buildErrorList(exception)
                }
                reply.reply(wrapped)
            }

            4 -> {
                // Apart from the identifier, the message carries nothing. The object registered is
                // always the fixed CONTROL_AE_LOCK key.
                val api = target as CaptureRequestKeyApi
                val input = (message as List<Any?>)[0] as Long
                val wrapped: List<Any?> = try {
                    api.registrar.instanceManager.add(input, CaptureRequest.CONTROL_AE_LOCK)
                    ChannelReplies.wrapResult(null)
                } catch (exception: Throwable) {
                    MiscUtils.buildErrorList(exception)
                }
                reply.reply(wrapped)
            }

            5 -> {
                val api = target as MeteringPointFactoryApi
                val args = message as List<Any?>
                val input = args[0] as Long
                val cameraInfo = args[1] as DeviceCameraInfo
                // Width and height arrive as Double and are narrowed to Float for the metering
                // point factory.
                val width = args[2] as Double
                val height = args[3] as Double
                // Both the display lookup and the factory construction are inside the try, so a
                // failure in either becomes an error reply.
                val wrapped: List<Any?> = try {
                    val registrar = api.registrar
                    val instanceManager = registrar.instanceManager
                    // From API 30 (R) on, the display is read from registrar.context itself. Older
                    // releases fall back to the window service's default display.
                    val display: Display? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        registrar.context.display
                    } else {
                        (registrar.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                            .defaultDisplay
                    }
                    // Throwing here, inside the try, turns a missing display into an error reply
                    // that carries this message.
                    if (display == null) {
                        throw IllegalStateException("A Display could not be retrieved.")
                    }
                    instanceManager.add(
                        input,
                        DisplayOrientedMeteringPointFactory(
                            display,
                            cameraInfo,
                            width.toFloat(),
                            height.toFloat(),
                        ),
                    )
                    ChannelReplies.wrapResult(null)
                } catch (exception: Throwable) {
                    MiscUtils.buildErrorList(exception)
                }
                reply.reply(wrapped)
            }

            6 -> {
                val point = (message as List<Any?>)[0] as MeteringPoint
                val wrapped: List<Any?> = try {
                    // The Float size is widened to Double for the reply. For example, 0.15f
                    // arrives as 0.15000000596046448, not exactly 0.15.
                    ChannelReplies.wrapResult(point.size.toDouble())
                } catch (exception: Throwable) {
                    MiscUtils.buildErrorList(exception)
                }
                reply.reply(wrapped)
            }

            7 -> {
                val api = target as AnalyzerApi
                val input = (message as List<Any?>)[0] as Long
                val wrapped: List<Any?> = try {
                    val implementation = api as AnalyzerApiImpl
                    val instanceManager = implementation.registrar.instanceManager
                    // The analyzer registered for the identifier is an EngineCallback built around
                    // the implementation. As in kind 0, the downcast failing yields an error
                    // reply.
                    instanceManager.add(input, EngineCallback(1, implementation))
                    ChannelReplies.wrapResult(null)
                } catch (exception: Throwable) {
                    MiscUtils.buildErrorList(exception)
                }
                reply.reply(wrapped)
            }

            8 -> {
                val api = target as PendingRecordingApi
                val args = message as List<Any?>
                // Unlike the registering branches, kind 8 receives the recording and the listener
                // as objects rather than as identifiers. It replies with whatever api.start
                // returns.
                val recording = args[0] as PendingRecording
                val listener = args[1] as EngineVideoRecordEventListener
                val wrapped: List<Any?> = try {
                    ChannelReplies.wrapResult(api.start(recording, listener))
                } catch (exception: Throwable) {
                    MiscUtils.buildErrorList(exception)
                }
                reply.reply(wrapped)
            }

            9 -> {
                val api = target as ResolutionFilterApi
                val args = message as List<Any?>
                val input = args[0] as Long
                val size = args[1] as Size
                val wrapped: List<Any?> = try {
                    // The Size arrives as an object in the message and is wrapped in a
                    // ResolutionFilter that is stored under the identifier.
                    api.registrar.instanceManager.add(input, ResolutionFilter(size))
                    ChannelReplies.wrapResult(null)
                } catch (exception: Throwable) {
                    MiscUtils.buildErrorList(exception)
                }
                reply.reply(wrapped)
            }

            else -> {
                // Every kind not matched above lands here, including negative values.
                val api = target as VideoRecordEventListenerApi
                val input = (message as List<Any?>)[0] as Long
                val wrapped: List<Any?> = try {
                    val implementation = api as VideoRecordEventListenerApiImpl
                    val instanceManager = implementation.registrar.instanceManager
                    instanceManager.add(input, EngineVideoRecordEventListener(implementation))
                    ChannelReplies.wrapResult(null)
                } catch (exception: Throwable) {
                    MiscUtils.buildErrorList(exception)
                }
                reply.reply(wrapped)
            }
        }
    }

    override fun accept(value: Any?) {
        // The cast to Exception fails with ClassCastException when the stored Throwable is an
        // Error or another non-Exception type, so target must hold an Exception.
        val error = target as Throwable
        (value as DrmEventDispatcher).drmSessionManagerError(error as Exception)
    }

    /**
     * The result is handed to CallResults.deliver together with a function taken two levels deep,
     * from the outer handler's target to that handler's own target.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onResult(result: CallResult) {
        // target must itself be a CameraMessageHandler whose own target is a one-argument function.
        CallResults.deliver(
            result,
            (target as CameraMessageHandler).target as (CallResult) -> Any?,
        )
    }

    /**
     * Returns true only when the view consumes all of the committed content. It returns false when
     * the permission request fails or when any content is left unconsumed.
     */
    fun performCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?,
    ): Boolean {
        val view = target as View
        val sdkInt = Build.VERSION.SDK_INT
        var bundle = opts
        // The read-permission flag asks for read permission on the content URI, which must be
        // requested first.
        if (sdkInt >= Build.VERSION_CODES.N_MR1 &&
            flags and InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION != 0
        ) {
            try {
                (inputContentInfo.impl as PlatformInputContentInfo).requestPermission()
            } catch (e: Exception) {
                Log.w(
                    "InputConnectionCompat",
                    "Can't insert content from IME; requestPermission() failed",
                    e,
                )
                // Once the permission request has failed, no content is built or sent, and the
                // input method sees the commit as rejected.
                return false
            }
            val contentInfo = inputContentInfo.impl.getInputContentInfo() as Parcelable?
            bundle = if (bundle == null) Bundle() else Bundle(bundle)
            // Only this branch adds the content-info extra, so on releases before N_MR1, or
            // without the flag, the extras passed on are just opts.
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo)
        }

        // The clip holds exactly one item, the content URI, and takes its description from the
        // platform content info.
        val clip = ClipData(
            (inputContentInfo.impl as PlatformInputContentInfo).description,
            ClipData.Item(inputContentInfo.impl.getContentUri()),
        )
        // The source marks the content as coming from an input method.
        val builder: ContentBuilder = if (sdkInt >= Build.VERSION_CODES.S) {
            // From API 31 (S) the builder is ContentBuilderApi31; older releases use
            // ContentBuilderCompat. Both receive the same clip and source.
            ContentBuilderApi31(clip, ContentInfo.SOURCE_INPUT_METHOD)
        } else {
            ContentBuilderCompat(clip, ContentInfo.SOURCE_INPUT_METHOD)
        }
        builder.setLinkUri(inputContentInfo.impl.getLinkUri())
        // bundle is still null here when the read-permission flag is clear and no opts were
        // given.
        builder.setExtras(bundle)

        // Null means the view consumed all of the content.
        return ViewContentHelper.performReceiveContent(view, builder.build()) == null
    }

    override fun score(value: Any?): Int {
        // Scores range only over 0 and 1; no partial match exists. A codec whose MIME type matches
        // but that rejects the format still scores 0.
        val format = target as Format
        val codecInfo = value as MediaCodecInfo
        val mimeType = codecInfo.mimeType
        // 1 when the codec handles the format's MIME type (or its alternative one) and supports the format.
        val matchesMimeType =
            mimeType == format.sampleMimeType || mimeType == CodecLookup.alternativeMimeType(format)
        // isFormatSupported is called with false as its second argument and is evaluated only when
        // the MIME type matches, because && short-circuits.
        return if (matchesMimeType && codecInfo.isFormatSupported(format, false)) 1 else 0
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // invoke handles kinds 16 to 23. Any other kind is treated as the PlayerError case.
        when (kind) {
            16 -> {
                (value as PlayerListener).onMediaMetadataChanged(target as MediaMetadata)
            }

            17 -> {
                (value as PlayerListener)
                    .onTrackSelectionParametersChanged(target as TrackSelectionParameters)
            }

            18 -> {
                (value as PlayerListener).onTracksChanged(target as Tracks)
            }

            19 -> {
                (value as PlayerListener).onVideoSizeChanged(target as VideoSize)
            }

            // Kind 20 reads the metadata from the player's playbackInfo at the moment of dispatch,
            // not from a value captured earlier, so each listener sees the player's current
            // metadata.
            20 -> {
                (value as PlayerListener)
                    .onMediaMetadataChanged((target as Player).playbackInfo.mediaMetadata)
            }

            21 -> {
                (value as PlayerListener).onPlaybackParametersChanged(target as PlaybackParameters)
            }

            // The cast to List<Nothing> is unchecked, so the element types of the cue list are not
            // verified here.
            22 -> {
                (value as PlayerListener).onCues(target as List<Nothing>)
            }

            23 -> {
                (value as PlayerListener).onDeviceInfoChanged(target as DeviceInfo)
            }

            else -> {
                (value as PlayerListener).onPlayerError(target as PlayerError)
            }
        }
    }

    /**
     * Each update replaces the output's transformationInfo, so the last update wins and earlier
     * ones are not kept.
     */
    override fun onTransformationInfoUpdate(value: TransformationInfo) {
        (target as VideoCaptureOutput).transformationInfo = value
    }

    /**
     * Every branch returns a tag string that describes the pending operation. Each branch must
     * also either resolve the completer now or hand it to an object that resolves it later, or the
     * future never finishes.
     */
    override fun attachCompleter(completer: Completer): String {
        when (kind) {
            0 -> {
                val control = target as CameraControlImpl
                // The ControlTask receives the completer and runs on the control's executor, so
                // completion happens there and not on the calling thread.
                val task = ControlTask(control, completer, 0)
                control.executor.execute(task)
                return "updateSessionConfigAsync"
            }

            1 -> {
                val task = target as AePreCaptureTask
                // The completer is passed into the pre-capture trigger, and only after that call
                // is the task's state marked as triggered.
                task.control.aePreCaptureFocus.triggerAePreCapture(completer)
                task.state.triggered = true
                return "AePreCapture"
            }

            2 -> {
                (target as PostCaptureTask).control.postCaptureFocus.cancelAePreCapture()
                // The completer is resolved with null at once, after the cancel call returns, so
                // this future finishes synchronously.
                completer.set(null)
                return "invokePostCaptureFuture"
            }

            3 -> {
                (target as ThreeAResultWait).completer = completer
                return "waitFor3AResult"
            }

            4 -> {
                val task = target as ScreenFlashTask
                // The torch is switched on only when task.flash.isTorchNeeded() holds. The
                // completer gets null either way.
                if (!task.flash.isTorchNeeded()) {
                    completer.set(null)
                } else {
                    Logger.d("Camera2CapturePipeline", "ScreenFlashTask#preCapture: enable torch")
                    // The torch is turned on synchronously before the completer resolves, so a
                    // caller waiting on the future sees the torch request already made.
                    task.control.setTorch(true)
                    completer.set(null)
                }
                return "EnableTorchInternal"
            }

            5 -> {
                (target as TorchOnTask).control.torchControl.enableTorch(completer, true)
                return "TorchOn"
            }

            7 -> {
                val listener = target as RequestCompleteListener
                listener.completer = completer
                // The tag includes the listener's own string form, for example
                // "RequestCompleteListener[" followed by its toString output and "]".
                return "RequestCompleteListener[" + listener + "]"
            }

            8 -> {
                val observable = target as ObservableValue
                // The ControlTask runs on the main-thread executor, whatever thread
                // attachCompleter is called from.
                CameraExecutors.mainThreadExecutor().execute(ControlTask(observable, completer, 25))
                // The tag records the uptime in milliseconds at the moment of attachment. For
                // example, a value whose string is "v" fetched at uptime 5000 gives "v
                // [fetch@5000]".
                return observable.toString() + " [fetch@" + SystemClock.uptimeMillis() + "]"
            }

            9 -> {
                val future = target as SettableFuture
                // The completer is stored on the future itself, and the tag names the future by
                // its hashCode.
                future.completer = completer
                return "SettableFuture hashCode: " + future.hashCode()
            }

            10 -> {
                (target as SurfaceOutput).completer = completer
                return "SurfaceOutputImpl close future complete"
            }

            else -> {
                val audioSource = target as AudioSource
                // Kinds not matched above fall through to here: a CompletingTask holding the
                // completer is queued on the audio source's own executor.
                audioSource.executor.execute(CompletingTask(audioSource, completer, 10))
                return "AudioSource-release"
            }
        }
    }
}

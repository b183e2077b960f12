/*
 * One object implements many small interfaces and picks its behavior from the int kind it is
 * constructed with. create uses kind to choose which component to build from a ComponentLookup,
 * and each case pulls its dependencies from that container. apply uses kind to choose between
 * converting a postview image (kind 3) and a plain byte-array cast. Static helpers create and
 * start MediaCodec instances, map library names and build line paths, and createMac returns Mac
 * objects. Most other interface methods return fixed defaults or do nothing.
 */
package app.handlers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.hardware.camera2.CaptureResult;
import android.media.MediaCodec;
import android.os.Process;
import android.os.Trace;
import android.util.Size;

import androidx.camera.core.ImageProcessingUtil;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import javax.crypto.Mac;

import actions.CleanupAction;
import base.MetadataBuilder;
import base.SelectionResult;
import bitmaps.BitmapConverter;
import capture.CaptureFormat;
import capture.CaptureLevel;
import capture.CaptureMode;
import capture.CaptureResultInfo;
import capture.CaptureResults;
import capture.CaptureTags;
import codec.CodecAdapter;
import codec.CodecAdapterFactory;
import codec.CodecConfig;
import codec.SyncCodecAdapter;
import common.PostviewInput;
import components.ComponentLookup;
import crypto.EngineFactory;
import defaults.DefaultComponent;
import engine.CleanerBinding;
import engine.EngineContext;
import engine.QueuedExecutor;
import engine.ResourceCleaner;
import engine.TrackedReference;
import engine.WorkQueue;
import functions.Mapper;
import holders.ValueHolder;
import imaging.ConvertedImage;
import imaging.ImageConversionException;
import imaging.ImageFrame;
import imaging.RangeSpec;
import imaging.ReaderProxy;
import menu.MenuCallback;
import menu.MenuModel;
import models.ModelLoader;
import modules.LoadPolicy;
import modules.VersionLookup;
import pipeline.Pipeline;
import pipeline.PipelineSource;
import playback.MessageTarget;
import plugins.PluginEntry;
import plugins.PluginRegistry;
import plugins.PluginType;
import profiles.ProfileSet;
import readers.ImageReaders;
import registry.ComponentCreator;
import supply.ValueSource;
import tasks.TaskHooks;
import threads.Worker;
import tracing.TraceListener;
import video.ProfileProvider;
import video.QualityLevel;

public final class ComponentFactory implements MenuCallback, CaptureResultInfo, ProfileProvider, CodecAdapterFactory,
        MessageTarget, TraceListener, TaskHooks, LoadPolicy, ValueSource, EngineFactory, ComponentCreator, Mapper {
    /**
     * Selects the branch taken by create and apply. It is public and not final, so changing it
     * after construction changes every later call.
     */
    public int kind;
    /**
     * Shared instance that ensureInstance creates with kind 0; it stays null until ensureInstance
     * runs.
     */
    public static ComponentFactory instance;

    /**
     * Stores kind with no range check. Values with no matching case fall to the default branches
     * of create and apply.
     */
    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    // Kinds other than 14 and 23 to 29 fall back to 9.
    public ComponentFactory(int kind, int extra) {
        // Example: (5, x) gives kind 9, so create returns a PipelineSource. (24, x) keeps 24,
        // which create sends to its default branch to build a Pipeline.
        this(kind == 14 || (kind >= 23 && kind <= 29) ? kind : 9);
    }

    /**
     * Uses kind 22 whatever the argument is; create handles 22 in its default branch.
     */
    public ComponentFactory(Object ignored) {
        this(22);
    }

    /**
     * Sets kind 13 directly; create sends 13 to its default branch as well.
     */
    public ComponentFactory() {
        kind = 13;
    }

    /**
     * Returns a name that both starts with lib and ends with .so unchanged; any other name is
     * decorated by the platform. On Android, "foo" becomes "libfoo.so" and "libbar.so" is returned
     * as is. A partial match such as "libfoo" still goes through System.mapLibraryName.
     */
    public static String toNativeLibraryName(String name) {
        if (name.startsWith("lib") && name.endsWith(".so")) {
            return name;
        }
        return System.mapLibraryName(name);
    }

    @Override
    public void handleEvent(MetadataBuilder builder) {
        // Passes this object to CaptureResults.populate as the source, together with builder.
        CaptureResults.populate(this, builder);
    }

    /**
     * Asks lookup for the module version with its third argument false, then maps the result to a
     * choice. A version of 0 gives choice 0; any other version, such as 7, gives choice 1.
     */
    @Override
    public SelectionResult loadModule(Context context, String moduleId, VersionLookup lookup) {
        SelectionResult result = new SelectionResult();
        result.version = lookup.lookupVersion(context, moduleId, false);
        result.choice = result.version != 0 ? 1 : 0;
        return result;
    }

    /**
     * The method is synchronized on the class, so concurrent first callers create at most one
     * instance. Later calls leave an existing instance in place.
     */
    public static synchronized void ensureInstance() {
        if (instance == null) {
            instance = new ComponentFactory(0);
        }
    }

    @Override
    public ProfileSet createView(QualityLevel quality, RangeSpec range) {
        return null;
    }

    /**
     * Creates the codec by the exact name in config.codecInfo, inside a trace section labelled
     * with that name so the step shows in system traces. An IOException from MediaCodec propagates
     * to the caller.
     */
    public static MediaCodec createCodec(CodecConfig config) throws IOException {
        String codecName = config.codecInfo.name;
        Trace.beginSection("createCodec:" + codecName);
        MediaCodec codec = MediaCodec.createByCodecName(codecName);
        Trace.endSection();
        return codec;
    }

    @Override
    public ProfileSet createPreview(Size size, RangeSpec range) {
        return null;
    }

    @Override
    public Object get() {
        return new ValueHolder(0);
    }

    @Override
    public void onProgress(String name, long value) {
    }

    @Override
    public void setFlag(MenuModel menu, boolean flag) {
    }

    /**
     * Builds a path with one straight segment from (x1, y1) to (x2, y2). A new Path is returned on
     * every call.
     */
    public static Path createLinePath(float x1, float y1, float x2, float y2) {
        Path path = new Path();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        return path;
    }

    @Override
    public void onMessage(int messageType, Object payload) {
    }

    @Override
    public long getDuration() {
        return -1L;
    }

    @Override
    public void clearCache() {
    }

    @Override
    public ArrayList createList(RangeSpec range) {
        return new ArrayList<>();
    }

    @Override
    public boolean isSupported(MenuModel menu) {
        return false;
    }

    @Override
    public Object createMac(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        return provider == null ? Mac.getInstance(algorithm) : Mac.getInstance(algorithm, provider);
    }

    @Override
    public CaptureTags getStatus() {
        return CaptureTags.DEFAULT;
    }

    @Override
    public CaptureResult getCaptureResult() {
        return null;
    }

    @Override
    public CaptureLevel getLevel() {
        return CaptureLevel.UNKNOWN;
    }

    @Override
    public CodecAdapter startCodec(CodecConfig config) throws IOException {
        MediaCodec codec = null;
        try {
            codec = createCodec(config);
            Trace.beginSection("configureCodec");
            codec.configure(config.format, config.surface, config.crypto, 0);
            Trace.endSection();
            Trace.beginSection("startCodec");
            codec.start();
            Trace.endSection();
            return new SyncCodecAdapter(codec);
        } catch (IOException | RuntimeException e) {
            // If createCodec itself fails, codec is still null and nothing is released. A codec
            // that was created but failed to configure or start is released before the same
            // exception is rethrown.
            if (codec != null) {
                codec.release();
            }
            throw e;
        }
    }

    @Override
    public CaptureMode getMode() {
        return CaptureMode.UNKNOWN;
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public void stop() {
    }

    @Override
    public void onCreate() {
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public void onStart() {
    }

    @Override
    public CaptureFormat getFormat() {
        return CaptureFormat.UNKNOWN;
    }

    @Override
    public Object create(ComponentLookup container) {
        switch (this.kind) {
            case 0: {
                EngineContext engineContext = (EngineContext) container.get(EngineContext.class);
                return new DefaultComponent();
            }
            case 1:
                return new WorkQueue();
            case 2: {
                Set set = container.getAll(PluginEntry.class);
                // Fills a new HashMap on the registry with the provider of every PluginEntry the
                // container returns.
                PluginRegistry pluginRegistry = new PluginRegistry(0, 0);
                pluginRegistry.entries = new HashMap<>();
                for (PluginEntry entry : (Set<PluginEntry>) set) {
                    pluginRegistry.entries.put(PluginType.class, entry.provider);
                }
                return pluginRegistry;
            }
            case 3: {
                return new QueuedExecutor(container.getProvider(WorkQueue.class));
            }
            case 4: {
                // The cleaner first tracks itself through a TrackedReference that carries a
                // CleanupAction, so its reference set already has one entry when the worker
                // starts.
                ResourceCleaner cleaner = new ResourceCleaner();
                CleanupAction action = new CleanupAction(2);
                ReferenceQueue queue = cleaner.queue;
                Set references = cleaner.references;
                references.add(new TrackedReference(cleaner, queue, references, action));
                // The worker gets the cleaner's queue and reference set and runs at the lowest
                // thread priority. Because it is a daemon thread, it does not keep the process
                // alive at exit.
                Worker worker = new Worker(queue, references, Process.THREAD_PRIORITY_LOWEST, 0);
                Thread thread = new Thread(worker, "MlKitCleaner");
                thread.setDaemon(true);
                thread.start();
                return cleaner;
            }
            case 5: {
                ResourceCleaner cleaner = (ResourceCleaner) container.get(ResourceCleaner.class);
                return new CleanerBinding(0, cleaner);
            }
            case 6: {
                EngineContext engineContext = (EngineContext) container.get(EngineContext.class);
                return new ModelLoader(engineContext);
            }
            case 7: {
                return new PluginEntry(container.getProvider(ModelLoader.class));
            }
            case 8: {
                Context context = (Context) container.get(Context.class);
                return new EngineContext(context);
            }
            case 9: {
                EngineContext engineContext = (EngineContext) container.get(EngineContext.class);
                return new PipelineSource(engineContext);
            }
            default: {
                // The three dependencies are the types that kinds 9, 3 and 8 build.
                PipelineSource source = (PipelineSource) container.get(PipelineSource.class);
                QueuedExecutor executor = (QueuedExecutor) container.get(QueuedExecutor.class);
                EngineContext engineContext = (EngineContext) container.get(EngineContext.class);
                return new Pipeline(source, executor, engineContext);
            }
        }
    }

    @Override
    public Object apply(Object object) {
        try {
            switch (this.kind) {
                case 3:
                    PostviewInput input = (PostviewInput) object;
                    ReaderProxy readerProxy = null;
                    try {
                        try {
                            Object result = input.data;
                            int format = input.format;
                            int rotation = input.rotationDegrees;
                            // YUV and JPEG frames are converted; any other format is rejected.
                            if (format == ImageFormat.YUV_420_888) {
                                ImageFrame frame = (ImageFrame) result;
                                // A rotation of 90 or 270 degrees swaps width and height. A
                                // 640x480 frame rotated 90 gets a 480x640 RGBA reader, while 0 or
                                // 180 keeps 640x480.
                                boolean swapDimensions = rotation % 180 != 0;
                                readerProxy = new ReaderProxy(ImageReaders.newInstance(swapDimensions ? frame.getHeight() : frame.getWidth(), swapDimensions ? frame.getWidth() : frame.getHeight(), PixelFormat.RGBA_8888, 2));
                                // The direct buffer reserves 4 bytes per pixel for RGBA, so a
                                // 640x480 frame needs 1,228,800 bytes.
                                ConvertedImage rgbImage = ImageProcessingUtil.convertYUVToRGB(frame, readerProxy, ByteBuffer.allocateDirect(frame.getWidth() * frame.getHeight() * 4), rotation, false);
                                // The YUV frame is closed as soon as conversion returns, before
                                // the null check, so it is released even when the conversion gives
                                // null.
                                frame.close();
                                if (rgbImage == null) {
                                    throw new ImageConversionException("Can't covert YUV to RGB", null);
                                }
                                result = BitmapConverter.toBitmap(rgbImage);
                                // The RGB image is closed once the Bitmap has been made from it.
                                rgbImage.close();
                            } else {
                                if (format != ImageFormat.JPEG) {
                                    throw new IllegalArgumentException("Invalid postview image format : " + input.format);
                                }
                                ImageFrame jpegFrame = (ImageFrame) result;
                                // A JPEG frame is turned into a Bitmap and closed, then rotated by
                                // rotation degrees through a Matrix. Filter true smooths the
                                // transformed pixels.
                                Bitmap bitmap = BitmapConverter.toBitmap(jpegFrame);
                                jpegFrame.close();
                                Matrix matrix = new Matrix();
                                matrix.postRotate(rotation);
                                result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            }
                            return result;
                        } finally {
                            // The reader is closed in finally on both success and failure. On the
                            // JPEG path it stays null.
                            if (readerProxy != null) {
                                readerProxy.close();
                            }
                        }
                    } catch (UnsupportedOperationException e) {
                        // An UnsupportedOperationException from either path becomes an
                        // ImageConversionException naming YUV or JPEG by input format. Other
                        // formats never reach this point, because they raise
                        // IllegalArgumentException, which this catch does not handle.
                        throw new ImageConversionException("Can't convert " + (input.format == ImageFormat.YUV_420_888 ? "YUV" : "JPEG") + " to bitmap", e);
                    }
                default:
                    return (byte[]) object;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws thrown unchanged. The unchecked cast to T is erased, so a checked exception escapes
     * without being declared or wrapped. The RuntimeException return type is never produced; it
     * lets callers write throw rethrow(...) so the compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

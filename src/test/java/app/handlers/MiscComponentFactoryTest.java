/*
 * Tests ComponentFactory. It converts camera postview frames in YUV and JPEG form into rotated
 * Bitmaps, starts a named MediaCodec, creates a Mac from a given or default provider, builds a
 * line Path, forms native library names and handles a metadata event. Frames are small in-memory
 * fakes of ImageFrame whose left and right halves differ in brightness, so the turn direction can
 * be read from a few pixels. Robolectric with native graphics mode does the real bitmap decoding
 * and pixel reads.
 */
package app.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.media.MediaCodec;
import android.media.MediaFormat;

import base.MetadataBuilder;
import codec.CodecConfig;
import codec.CodecInfo;
import codec.SyncCodecAdapter;
import common.PostviewInput;
import imaging.ImageConversionException;
import imaging.ImageFrame;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.security.Security;
import java.util.Arrays;
import java.util.List;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowTrace;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MiscComponentFactoryTest {
    /**
     * Frames are 64 by 48; a 90 degree turn swaps the sides, giving a 48 by 64 bitmap.
     */
    static final int W = 64, H = 48;

    /**
     * Minimal frame of fixed size; closed records whether the converter released the frame, which
     * the tests check on both success and failure.
     */
    static final class Frame implements ImageFrame {
        final int format;
        final Plane[] planes;
        boolean closed;

        Frame(int format, Plane... planes) {
            this.format = format;
            this.planes = planes;
        }

        public int getWidth() { return W; }
        public int getHeight() { return H; }
        public int getFormat() { return format; }
        public Plane[] getPlanes() { return planes; }
        public void close() { closed = true; }
    }

    static ImageFrame.Plane plane(ByteBuffer buffer, int rowStride, int pixelStride) {
        return new ImageFrame.Plane() {
            public ByteBuffer getBuffer() { return buffer; }
            public int getRowStride() { return rowStride; }
            public int getPixelStride() { return pixelStride; }
        };
    }

    /** YUV_420_888: Y = left on the left half, right on the right; flat U and V. */
    static Frame yuv(int left, int right, int u, int v, boolean interleaved) {
        // Row-major luma at one byte per pixel: columns below 32 get left, the rest right. Index
        // 70, for example, is column 6 and so takes left.
        byte[] y = new byte[W * H];
        for (int i = 0; i < y.length; i++) {
            y[i] = (byte) (i % W < W / 2 ? left : right);
        }
        ImageFrame.Plane yPlane = plane(ByteBuffer.wrap(y), W, 1);
        if (interleaved) {
            // Interleaved chroma: one buffer of W·H/2 bytes alternating u and v with pixel stride
            // 2. The V plane is a slice starting one byte in, so both planes share the same
            // memory, as in a semi-planar layout.
            byte[] uv = new byte[W * H / 2];
            for (int i = 0; i < uv.length; i++) {
                uv[i] = (byte) (i % 2 == 0 ? u : v);
            }
            return new Frame(35, yPlane, plane(ByteBuffer.wrap(uv), W, 2),
                    plane(ByteBuffer.wrap(uv, 1, uv.length - 1).slice(), W, 2));
        }
        // Planar chroma: separate quarter-size U and V planes with row stride W/2 and pixel stride
        // 1, each filled with one value.
        byte[] us = new byte[W * H / 4], vs = new byte[W * H / 4];
        Arrays.fill(us, (byte) u);
        Arrays.fill(vs, (byte) v);
        return new Frame(35, yPlane, plane(ByteBuffer.wrap(us), W / 2, 1), plane(ByteBuffer.wrap(vs), W / 2, 1));
    }

    /**
     * Wraps data in a PostviewInput and runs it through ComponentFactory(3). With 0, apply hands a
     * byte array back unchanged, as the refusal test shows.
     */
    static Object convert(Object data, int format, int rotation) {
        PostviewInput input = new PostviewInput();
        input.data = data;
        input.format = format;
        input.rotationDegrees = rotation;
        return new ComponentFactory(3).apply(input);
    }

    /**
     * Compares each 8-bit channel of the ARGB int, from blue in the low byte up to alpha, within a
     * delta of 3 to absorb rounding from colour conversion and JPEG. The failure message is the
     * actual colour in hex.
     */
    static void assertPixel(int expected, Bitmap bitmap, int x, int y) {
        int actual = bitmap.getPixel(x, y);
        for (int shift = 0; shift < 32; shift += 8) {
            assertEquals(Integer.toHexString(actual), expected >>> shift & 0xff, actual >>> shift & 0xff, 3);
        }
    }

    static void assertSize(int width, int height, Bitmap bitmap) {
        assertEquals(width, bitmap.getWidth());
        assertEquals(height, bitmap.getHeight());
    }

    @Test
    public void yuvPostviewIsTurnedIntoBitmap() {
        for (boolean interleaved : new boolean[] {false, true}) {
            // Left half black (Y 0), right half white (Y 255), neutral chroma 128. A 90 degree
            // clockwise turn puts the old left edge on top, so y = 10 is black and y = W − 10 is
            // white.
            Frame frame = yuv(0, 255, 128, 128, interleaved);
            Bitmap bitmap = (Bitmap) convert(frame, 35, 90);
            assertSize(H, W, bitmap);
            assertPixel(Color.BLACK, bitmap, H / 2, 10);
            assertPixel(Color.WHITE, bitmap, H / 2, W - 10);
            assertTrue(frame.closed);
        }
        // 180 degrees mirrors both axes, putting white on the left, while −90 turns the other way
        // and puts white on top.
        Bitmap bitmap = (Bitmap) convert(yuv(0, 255, 128, 128, false), 35, 180);
        assertSize(W, H, bitmap);
        assertPixel(Color.WHITE, bitmap, 10, H / 2);
        bitmap = (Bitmap) convert(yuv(0, 255, 128, 128, false), 35, -90);
        assertSize(H, W, bitmap);
        assertPixel(Color.WHITE, bitmap, H / 2, 10);
        assertPixel(Color.BLACK, bitmap, H / 2, W - 10);
        // Y 76, U 85, V 255 should come out near pure red, consistent with full-range BT.601: R ≈
        // 76 + 1.402·127 ≈ 254, G ≈ 76 + 0.344·43 − 0.714·127 ≈ 0, B ≈ 76 − 1.772·43 ≈ 0. All 128
        // gives mid grey.
        assertPixel(Color.rgb(254, 0, 0), (Bitmap) convert(yuv(76, 76, 85, 255, false), 35, 0), 5, 5);
        assertPixel(0xff808080, (Bitmap) convert(yuv(128, 128, 128, 128, false), 35, 0), 40, 30);
    }

    @Test
    public void jpegPostviewIsDecodedAndTurned() {
        // The same half-black, half-white picture, compressed at quality 100 and passed as the
        // only plane of a format-256 frame.
        int[] colors = new int[W * H];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = i % W < W / 2 ? Color.BLACK : Color.WHITE;
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(colors, W, H, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        Frame frame = new Frame(256, plane(ByteBuffer.wrap(jpeg.toByteArray()), 0, 0));
        Bitmap bitmap = (Bitmap) convert(frame, 256, 90);
        assertSize(H, W, bitmap);
        assertPixel(Color.BLACK, bitmap, H / 2, 10);
        assertPixel(Color.WHITE, bitmap, H / 2, W - 10);
        assertTrue(frame.closed);
    }

    @Test
    public void unconvertiblePostviewIsRefused() {
        Frame frame = yuv(0, 255, 128, 128, false);
        // A 45 degree turn is refused for YUV with no cause attached, and the frame is still
        // closed.
        ImageConversionException e = assertThrows(ImageConversionException.class, () -> convert(frame, 35, 45));
        assertEquals("Can't covert YUV to RGB", e.getMessage());
        assertNull(e.getCause());
        assertTrue(frame.closed);
        // Three bytes that are not a JPEG and a YUV frame both fail JPEG decoding with an
        // UnsupportedOperationException as cause.
        Object[] notJpeg = {new Frame(256, plane(ByteBuffer.wrap(new byte[] {1, 2, 3}), 0, 0)), yuv(0, 0, 0, 0, false)};
        for (Object data : notJpeg) {
            e = assertThrows(ImageConversionException.class, () -> convert(data, 256, 0));
            assertEquals("Can't convert JPEG to bitmap", e.getMessage());
            assertTrue(e.getCause() instanceof UnsupportedOperationException);
        }
        // A format code the factory does not handle is named in the IllegalArgumentException
        // message.
        assertEquals("Invalid postview image format : 17",
                assertThrows(IllegalArgumentException.class, () -> convert(frame, 17, 0)).getMessage());
        byte[] bytes = {1};
        // With 0, apply returns the same byte array instance and fails the cast for anything else.
        assertSame(bytes, new ComponentFactory(0).apply(bytes));
        assertThrows(ClassCastException.class, () -> new ComponentFactory(0).apply("x"));
    }

    @Test
    public void startCodecConfiguresAndStartsTheNamedCodec() throws Exception {
        CodecConfig config = new CodecConfig();
        config.codecInfo = new CodecInfo("OMX.google.h264.decoder");
        config.format = MediaFormat.createVideoFormat("video/avc", 320, 240);
        // startCodec returns a SyncCodecAdapter around a codec that can hand out an input buffer
        // at once, and the trace sections show create, configure and start in that order. Without
        // a format, startCodec throws NullPointerException.
        MediaCodec codec = ((SyncCodecAdapter) new ComponentFactory(0).startCodec(config)).codec;
        assertEquals("OMX.google.h264.decoder", codec.getName());
        assertEquals(0, codec.dequeueInputBuffer(0));
        assertEquals(List.of("createCodec:OMX.google.h264.decoder", "configureCodec", "startCodec"),
                List.copyOf(ShadowTrace.getPreviousSections()));
        assertEquals("OMX.google.h264.decoder", ComponentFactory.createCodec(config).getName());
        config.format = null;
        assertThrows(NullPointerException.class, () -> new ComponentFactory(0).startCodec(config));
    }

    @Test
    public void createMacUsesTheGivenOrTopProvider() throws Exception {
        // With a null provider the Mac comes from the first provider offering the algorithm. Its
        // HMAC of the fixed message with key "key" must match the expected digest, and an unknown
        // algorithm throws NoSuchAlgorithmException.
        Mac mac = (Mac) new ComponentFactory(0).createMac("HmacSHA256", null);
        mac.init(new SecretKeySpec("key".getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal("The quick brown fox jumps over the lazy dog".getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        assertEquals("f7bc83f430538424b13298e6aa6fb143ef4d59a14946175997479dbc2d1a3cd8", hex.toString());
        assertEquals("SunJCE", ((Mac) new ComponentFactory(0).createMac("HmacSHA256",
                Security.getProvider("SunJCE"))).getProvider().getName());
        assertThrows(NoSuchAlgorithmException.class, () -> new ComponentFactory(0).createMac("NoSuchMac", null));
    }

    @Test
    public void helpersBuildPathsAndLibraryNames() {
        // The straight path from (0,0) to (3,4) is 5 long, since 3² + 4² = 5², and is bounded by
        // its two end points.
        Path path = ComponentFactory.createLinePath(0, 0, 3, 4);
        assertEquals(5f, new PathMeasure(path, false).getLength(), 1e-4f);
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        assertEquals(new RectF(0, 0, 3, 4), bounds);
        // A bare name gets the lib prefix and .so suffix, and a name already in that form is kept
        // as it is. A name that starts with lib but lacks .so is still prefixed, giving
        // liblibbaz.so.
        assertEquals("libfoo.so", ComponentFactory.toNativeLibraryName("foo"));
        assertEquals("libbar.so", ComponentFactory.toNativeLibraryName("libbar.so"));
        assertEquals("liblibbaz.so", ComponentFactory.toNativeLibraryName("libbaz"));
        assertThrows(NullPointerException.class, () -> ComponentFactory.toNativeLibraryName(null));
    }

    @Test
    public void handleEventAddsNoUnknownCaptureValues() {
        MetadataBuilder builder = new MetadataBuilder();
        // handleEvent adds no entries to an empty builder.
        new ComponentFactory(0).handleEvent(builder);
        assertTrue(builder.entries.isEmpty());
    }
}

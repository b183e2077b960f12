// Stand-in for the camera library's native image processing: converts a YUV_420_888 frame to RGBA
// turned by the rotation, in plain Java.
package androidx.camera.core;

import android.graphics.ImageFormat;
import android.graphics.PixelFormat;

import imaging.ConvertedImage;
import imaging.ImageFrame;
import imaging.ReaderProxy;
import java.nio.ByteBuffer;

public final class ImageProcessingUtil {
    private ImageProcessingUtil() {
    }

    /**
     * Converts frame to RGBA in scratch (full-range BT.601, 4 bytes a pixel), then turns it clockwise
     * by rotation into an image of the reader's size. Returns null when the frame, the rotation, the
     * reader or the scratch buffer doesn't fit. Mirroring is not supported.
     */
    public static ConvertedImage convertYUVToRGB(ImageFrame frame, ReaderProxy reader, ByteBuffer scratch, int rotation,
            boolean mirror) {
        if (mirror) {
            throw new UnsupportedOperationException("Mirrored conversion is not supported");
        }
        int turn = (rotation % 360 + 360) % 360;
        int width = frame.getWidth();
        int height = frame.getHeight();
        boolean swap = turn == 90 || turn == 270;
        if (frame.getFormat() != ImageFormat.YUV_420_888 || frame.getPlanes().length != 3 || turn % 90 != 0
                || reader.getImageFormat() != PixelFormat.RGBA_8888
                || reader.getWidth() != (swap ? height : width) || reader.getHeight() != (swap ? width : height)
                || scratch.capacity() < width * height * 4) {
            return null;
        }
        ImageFrame.Plane[] planes = frame.getPlanes();
        ByteBuffer yBuffer = planes[0].getBuffer();
        ByteBuffer uBuffer = planes[1].getBuffer();
        ByteBuffer vBuffer = planes[2].getBuffer();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int luma = yBuffer.get(y * planes[0].getRowStride() + x * planes[0].getPixelStride()) & 0xff;
                int u = (uBuffer.get(y / 2 * planes[1].getRowStride() + x / 2 * planes[1].getPixelStride()) & 0xff) - 128;
                int v = (vBuffer.get(y / 2 * planes[2].getRowStride() + x / 2 * planes[2].getPixelStride()) & 0xff) - 128;
                int at = (y * width + x) * 4;
                scratch.put(at, clamp(luma + 1.402 * v));
                scratch.put(at + 1, clamp(luma - 0.344136 * u - 0.714136 * v));
                scratch.put(at + 2, clamp(luma + 1.772 * u));
                scratch.put(at + 3, (byte) 255);
            }
        }
        int outWidth = reader.getWidth();
        // The turned pixels go into a new direct buffer, not into an image taken from reader as in
        // the camera library's converter; here reader only supplies the size and format checked
        // above.
        ByteBuffer turned = ByteBuffer.allocateDirect(width * height * 4);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int outX = turn == 0 ? x : turn == 90 ? height - 1 - y : turn == 180 ? width - 1 - x : y;
                int outY = turn == 0 ? y : turn == 90 ? x : turn == 180 ? height - 1 - y : width - 1 - x;
                turned.putInt((outY * outWidth + outX) * 4, scratch.getInt((y * width + x) * 4));
            }
        }
        return new ConvertedImage(outWidth, reader.getHeight(), turned);
    }

    private static byte clamp(double value) {
        return (byte) Math.max(0, Math.min(255, Math.round(value)));
    }
}

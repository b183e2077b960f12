// Stand-in for the camera library's image-to-bitmap converter, for RGBA and JPEG frames.
package bitmaps;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.PixelFormat;

import imaging.ImageFrame;
import java.nio.ByteBuffer;

public final class BitmapConverter {
    private BitmapConverter() {
    }

    /** RGBA_8888 and JPEG frames become a bitmap; other formats, or an undecodable JPEG, are refused. */
    public static Bitmap toBitmap(ImageFrame frame) {
        ImageFrame.Plane plane = frame.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        if (frame.getFormat() == PixelFormat.RGBA_8888) {
            int width = frame.getWidth();
            int height = frame.getHeight();
            int[] colors = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int at = y * plane.getRowStride() + x * plane.getPixelStride();
                    colors[y * width + x] = (buffer.get(at + 3) & 0xff) << 24 | (buffer.get(at) & 0xff) << 16
                            | (buffer.get(at + 1) & 0xff) << 8 | (buffer.get(at + 2) & 0xff);
                }
            }
            return Bitmap.createBitmap(colors, width, height, Bitmap.Config.ARGB_8888);
        }
        if (frame.getFormat() == ImageFormat.JPEG) {
            byte[] bytes = new byte[buffer.remaining()];
            buffer.duplicate().get(bytes);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap == null) {
                throw new UnsupportedOperationException("JPEG data could not be decoded");
            }
            return bitmap;
        }
        throw new UnsupportedOperationException("No bitmap conversion for image format " + frame.getFormat());
    }
}

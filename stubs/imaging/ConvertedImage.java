// Stand-in for the camera library's RGBA image made by a YUV conversion: one plane, 4 bytes a pixel.
package imaging;

import android.graphics.PixelFormat;

import java.nio.ByteBuffer;

public final class ConvertedImage implements ImageFrame {
    private final int width;
    private final int height;
    private final ByteBuffer rgba;

    public ConvertedImage(int width, int height, ByteBuffer rgba) {
        this.width = width;
        this.height = height;
        this.rgba = rgba;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getFormat() {
        return PixelFormat.RGBA_8888;
    }

    @Override
    public Plane[] getPlanes() {
        return new Plane[] {new Plane() {
            @Override
            public ByteBuffer getBuffer() {
                return rgba;
            }

            @Override
            public int getRowStride() {
                return width * 4;
            }

            @Override
            public int getPixelStride() {
                return 4;
            }
        }};
    }

    /**
     * Closing does nothing in this stub, whereas closing a camera library image proxy releases the
     * underlying image back to its reader.
     */
    @Override
    public void close() {
    }
}

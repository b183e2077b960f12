// Stand-in for the camera library's image proxy: a frame in an ImageFormat, with its planes.
package imaging;

import java.nio.ByteBuffer;

public interface ImageFrame {
    int getWidth();

    int getHeight();

    /** The android.graphics.ImageFormat / PixelFormat code. */
    int getFormat();

    Plane[] getPlanes();

    void close();

    interface Plane {
        ByteBuffer getBuffer();

        int getRowStride();

        int getPixelStride();
    }
}

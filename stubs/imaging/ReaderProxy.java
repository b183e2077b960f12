// Stand-in for the camera library's wrapper of an ImageReader that receives converted images.
package imaging;

import android.media.ImageReader;

public final class ReaderProxy {
    private final ImageReader reader;

    public ReaderProxy(ImageReader reader) {
        this.reader = reader;
    }

    public int getWidth() {
        return reader.getWidth();
    }

    public int getHeight() {
        return reader.getHeight();
    }

    public int getImageFormat() {
        return reader.getImageFormat();
    }

    public void close() {
        reader.close();
    }
}

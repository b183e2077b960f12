// Stand-in for the camera library's checked failure of an image conversion.
package imaging;

public final class ImageConversionException extends Exception {
    public ImageConversionException(String message, Throwable cause) {
        super(message, cause);
    }
}

/*
 * Closes a resource at the end of a try block without letting a close failure hide the error that
 * ended the block.
 */
package app.barcode;

import java.io.Closeable;
import java.io.IOException;

public abstract class CloseableUtil {

    /**
     * Closes closeable (a null one is skipped). Without a cause a close failure propagates; with
     * one, the close failure is added to the cause as suppressed, and the caller rethrows the cause.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}

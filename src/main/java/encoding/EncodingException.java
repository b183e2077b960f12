/*
 * A checked IOException subtype carrying only a message, so code that handles IOException catches
 * it too.
 */
package encoding;

import java.io.IOException;

/**
 * A value that cannot be encoded.
 */
public final class EncodingException extends IOException {

    public EncodingException(String message) {
        super(message);
    }
}

// Stand-in for the media library's factory of codec adapters.
package codec;

import java.io.IOException;

public interface CodecAdapterFactory {
    CodecAdapter startCodec(CodecConfig config) throws IOException;
}

// Stand-in for the media library's adapter around a MediaCodec.
package codec;

public interface CodecAdapter {
}

// Stand-in for the byte-stream library's immutable sequence of bytes.
package bytestream;

public interface ByteSequence {
    int size();
}

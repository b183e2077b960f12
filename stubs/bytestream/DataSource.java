// Stand-in for the byte-stream library's raw source of bytes.
package bytestream;

public interface DataSource {
}

// Stand-in for the byte-stream library's buffered source: wraps a raw source for buffered reads.
package bytestream;

public final class BufferedDataSource {
    public final DataSource source;

    public BufferedDataSource(DataSource source) {
        this.source = source;
    }
}

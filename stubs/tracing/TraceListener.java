// Stand-in for the tracing library's listener.
package tracing;

public interface TraceListener {
    String getName();

    void onProgress(String name, long value);
}

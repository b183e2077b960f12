// Stand-in for the concurrency library's future resolver: sets up the work that completes a
// completer and returns a label for the future.
package futures;

public interface Resolver {
    Object attachCompleter(Completer completer) throws Exception;
}

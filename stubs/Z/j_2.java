// Stand-in for the concurrency library's future resolver: sets up the work that completes a
// completer and returns a label for the future.
package Z;

public interface j_2 {
    Object m(i_2 completer) throws Exception;
}

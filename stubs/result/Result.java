// Stand-in for the scanning library's result that a result callback receives.
package result;

public interface Result {
}

// Stand-in for the concurrency library's completer of a future: the first completion wins.
package futures;

public final class Completer {
    public boolean done;
    public Object value;
    public Throwable failure;

    public boolean set(Object value) {
        if (done) {
            return false;
        }
        done = true;
        this.value = value;
        return true;
    }

    public boolean setException(Throwable failure) {
        if (done) {
            return false;
        }
        done = true;
        this.failure = failure;
        return true;
    }
}

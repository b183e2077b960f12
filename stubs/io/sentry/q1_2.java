// Stand-in for the camera library's observable: holds a value, or the error it fails with.
package io.sentry;

public final class q1_2 {
    public final Object a;
    public final Throwable b;

    public q1_2(Object a, Throwable b) {
        this.a = a;
        this.b = b;
    }
}

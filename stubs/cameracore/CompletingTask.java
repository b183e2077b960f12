// Stand-in for the camera library's completing task. Kind 10 releases an audio source.
package cameracore;

public final class CompletingTask implements Runnable {
    public final Object a;
    public final futures.Completer b;
    public final int c;

    public CompletingTask(Object a, futures.Completer b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        ((video.AudioSource) a).released = true;
        b.b(null);
    }
}

// Stand-in for the camera library's completing task. Kind 10 releases an audio source.
package cameracore;

public final class CompletingTask implements Runnable {
    public final Object target;
    public final futures.Completer completer;
    public final int kind;

    public CompletingTask(Object target, futures.Completer completer, int kind) {
        this.target = target;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((video.AudioSource) target).released = true;
        completer.set(null);
    }
}

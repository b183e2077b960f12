// Stand-in for the task library's lifecycle hooks.
package tasks;

public interface TaskHooks {
    void onCreate();

    void onStart();

    void stop();
}

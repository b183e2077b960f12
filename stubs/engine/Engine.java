// Stand-in for the engine that runs the app's screens: it holds the Android context, owns the
// binary messenger that its message channels use, and keeps the plug-ins registered with it.
package engine;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import messaging.BinaryMessenger;

public class Engine {
    private final Context context;
    private final BinaryMessenger binaryMessenger = new BinaryMessenger();
    private final ArrayList<Object> plugins = new ArrayList<>();

    public Engine(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public BinaryMessenger getBinaryMessenger() {
        return binaryMessenger;
    }

    public List<Object> getPlugins() {
        return plugins;
    }
}

/*
 * On creation, builds the engine bound to this activity and only then passes it to
 * MiscUtils.registerPlugins, which needs a finished engine; the engine field stays public.
 */
package app;

import android.app.Activity;
import android.os.Bundle;

import app.barcode.MiscUtils;
import engine.Engine;

/** The app's start: creates the engine and registers the plug-ins' channels on it. */
public class MainActivity extends Activity {
    public Engine engine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = new Engine(this);
        MiscUtils.registerPlugins(engine);
    }
}

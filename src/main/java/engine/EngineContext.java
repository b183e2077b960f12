/*
 * Wraps the Android Context so components can take it as one shared type.
 */
package engine;

import android.content.Context;

/**
 * The application context the engine's components share.
 */
public final class EngineContext {

    public final Context context;

    public EngineContext(Context context) {
        this.context = context;
    }
}

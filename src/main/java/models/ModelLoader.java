/*
 * Keeps the shared EngineContext for the loader's work.
 */
package models;

import engine.EngineContext;

/**
 * Loads models in the engine's context.
 */
public final class ModelLoader {

    public final EngineContext context;

    public ModelLoader(EngineContext context) {
        this.context = context;
    }
}

/*
 * Gives the source its own reference to the engine context, fixed at construction.
 */
package pipeline;

import engine.EngineContext;

/**
 * The source a pipeline reads from.
 */
public final class PipelineSource {

    public final EngineContext context;

    public PipelineSource(EngineContext context) {
        this.context = context;
    }
}

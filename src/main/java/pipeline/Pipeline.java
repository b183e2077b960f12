/*
 * An immutable grouping of a pipeline's source, executor and context. Nothing here checks that the
 * source shares this context.
 */
package pipeline;

import engine.EngineContext;
import engine.QueuedExecutor;

/**
 * A pipeline: its source, the executor it runs on, and the engine's context.
 */
public final class Pipeline {

    public final PipelineSource source;
    public final QueuedExecutor executor;
    public final EngineContext context;

    public Pipeline(PipelineSource source, QueuedExecutor executor, EngineContext context) {
        this.source = source;
        this.executor = executor;
        this.context = context;
    }
}

/*
 * Robolectric tests for IntervalTimer's windowed statistics and for ComponentFactory, whose
 * integer kind picks which component create builds from a ComponentLookup. The anonymous lookup is
 * the state shared across a test: the components map serves get and getProvider, and the plugins
 * set serves getAll for every type. Each test puts components into the map before asking for a
 * kind that needs them, so registration order follows the dependency chain.
 * ComponentFactory.instance is static and outlives a test, so the tests that inspect it first set
 * it to null.
 */
package app.handlers;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import base.SelectionResult;
import components.ComponentLookup;
import engine.*;
import inject.InstanceProvider;
import java.time.Duration;
import java.util.*;
import models.ModelLoader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;
import pipeline.Pipeline;
import pipeline.PipelineSource;
import plugins.PluginEntry;
import plugins.PluginRegistry;
import plugins.PluginType;

@RunWith(RobolectricTestRunner.class)
public class StatsTimerComponentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Keyed by class; get throws IllegalArgumentException for an absent key, which the last
     * assertion of createBuildsEachKind relies on.
     */
    private final Map<Class, Object> components = new HashMap<>();
    /**
     * getAll ignores its type argument and returns this set for every class; LinkedHashSet keeps
     * insertion order, which the registry assertion depends on.
     */
    private final Set<Object> plugins = new LinkedHashSet<>();
    private final ComponentLookup lookup = new ComponentLookup() {
        @Override
        public Object get(Class type) {
            if (!components.containsKey(type)) {
                throw new IllegalArgumentException(type.getName());
            }
            return components.get(type);
        }

        @Override
        public Set getAll(Class type) {
            return plugins;
        }

        @Override
        public InstanceProvider getProvider(Class type) {
            // The lambda defers the map lookup until the provider's get is called, so a missing
            // component fails at that call and not when the provider is made.
            return () -> get(type);
        }
    };

    @Test
    public void timerRecordsIntervalsAndResets() {
        // Cleared so the later check on instance shows that the timer calls themselves created it,
        // with kind 0.
        ComponentFactory.instance = null;
        IntervalTimer timer = new IntervalTimer("detect");
        // close without a preceding start2 throws, while the shared no-op timer accepts close at
        // any time.
        assertThrows(IllegalStateException.class, timer::close);
        NoOpIntervalTimer.NO_OP.close();

        timer.start2();
        // The shadow clock moves only when told, so start2 to close spans exactly 350 ms, recorded
        // as one sample of 350000 microseconds that is both min and max.
        ShadowSystemClock.advanceBy(Duration.ofMillis(350));
        timer.close();
        assertEquals(1, timer.count);
        assertEquals(350000, timer.minMicros);
        assertEquals(350000, timer.maxMicros);
        // 49 samples of 5 bring the count from 1 to 50 and pull the minimum down to 5.
        for (int i = 0; i < 49; i++) {
            timer.record(5);
        }
        assertEquals(50, timer.count);
        assertEquals(5, timer.minMicros);
        assertEquals(0, ComponentFactory.instance.kind);

        // After a second of simulated time the next sample starts a fresh window: count drops back
        // to 1 and the max is the new 7, not the old 350000.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        timer.record(7);
        assertEquals(1, timer.count);
        assertEquals(7, timer.maxMicros);
        assertThrows(IllegalStateException.class, timer::close);

        timer.start2();
        // Count was 1 before this loop; 499 more samples would make 500, yet it reads 0, so
        // reaching that many samples also empties the window without any clock advance, and close
        // then throws because the pending start2 no longer counts.
        for (int i = 1; i < 500; i++) {
            timer.record(9);
        }
        assertEquals(0, timer.count);
        assertThrows(IllegalStateException.class, timer::close);
    }

    @Test
    public void createBuildsEachKind() throws Exception {
        EngineContext engineContext = new EngineContext(app);
        components.put(Context.class, app);
        components.put(EngineContext.class, engineContext);
        // Kind 0 resolves EngineContext through the lookup, as the final assertion shows by
        // removing it.
        assertTrue(new ComponentFactory(0).create(lookup) instanceof defaults.DefaultComponent);
        WorkQueue queue = (WorkQueue) new ComponentFactory(1).create(lookup);
        components.put(WorkQueue.class, queue);

        ModelLoader loader = (ModelLoader) new ComponentFactory(6).create(lookup);
        assertSame(engineContext, loader.context);
        components.put(ModelLoader.class, loader);
        // Kind 7 wraps a provider that resolves to the ModelLoader just registered.
        PluginEntry first = (PluginEntry) new ComponentFactory(7).create(lookup);
        assertSame(loader, first.provider.get());
        PluginEntry last = new PluginEntry(() -> "last");
        plugins.add(first);
        plugins.add(last);
        // Kind 2 reads the plugin set via getAll; both entries fall under PluginType.class and the
        // later-added one's provider is the one kept.
        PluginRegistry registry = (PluginRegistry) new ComponentFactory(2).create(lookup);
        assertEquals(Collections.singletonMap(PluginType.class, last.provider), registry.entries);

        QueuedExecutor executor = (QueuedExecutor) new ComponentFactory(3).create(lookup);
        assertSame(queue, executor.provider.get());
        components.put(QueuedExecutor.class, executor);

        ResourceCleaner cleaner = (ResourceCleaner) new ComponentFactory(4).create(lookup);
        assertEquals(1, cleaner.references.size());
        Thread worker = null;
        // Kind 4 leaves a live daemon thread named "MlKitCleaner"; it is found by scanning every
        // thread's name.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("MlKitCleaner")) {
                worker = thread;
            }
        }
        assertTrue(worker.isAlive() && worker.isDaemon());
        components.put(ResourceCleaner.class, cleaner);
        assertSame(cleaner, ((CleanerBinding) new ComponentFactory(5).create(lookup)).cleaner);

        assertSame(app, ((EngineContext) new ComponentFactory(8).create(lookup)).context);
        // The two-argument constructor with 5 builds a PipelineSource, while the one-argument kind
        // 5 above builds a CleanerBinding.
        PipelineSource source = (PipelineSource) new ComponentFactory(5, 0).create(lookup);
        assertSame(engineContext, source.context);
        components.put(PipelineSource.class, source);
        // Kind 10, the no-argument constructor and the null-object constructor all yield a
        // Pipeline wired from the same registered source, executor and engine context.
        for (ComponentFactory factory : Arrays.asList(new ComponentFactory(10), new ComponentFactory(),
                new ComponentFactory((Object) null))) {
            Pipeline pipeline = (Pipeline) factory.create(lookup);
            assertSame(source, pipeline.source);
            assertSame(executor, pipeline.executor);
            assertSame(engineContext, pipeline.context);
        }
        components.remove(EngineContext.class);
        assertThrows(IllegalArgumentException.class, () -> new ComponentFactory(0).create(lookup));
    }

    @Test
    public void loadModuleEnsureInstanceAndGet() {
        ComponentFactory factory = new ComponentFactory(1);
        // A loader returning 3 gives version 3 and choice 1; the real ModuleLoader yields version
        // 0 and choice 0 in this environment.
        SelectionResult found = factory.loadModule(app, "module", (context, id, remote) -> 3);
        assertEquals(3, found.version);
        assertEquals(1, found.choice);
        SelectionResult missing = factory.loadModule(app, "module", modules.ModuleLoader::loadModule);
        assertEquals(0, missing.version);
        assertEquals(0, missing.choice);

        ComponentFactory.instance = null;
        // ensureInstance creates an instance only while the field is null, so the second call
        // keeps the same object.
        ComponentFactory.ensureInstance();
        ComponentFactory made = ComponentFactory.instance;
        ComponentFactory.ensureInstance();
        assertSame(made, ComponentFactory.instance);
        assertEquals(0, made.kind);
        // get makes a new object on each call, a ValueHolder whose value starts at 0.
        assertNotSame(factory.get(), factory.get());
        assertEquals(0, ((holders.ValueHolder) factory.get()).value);
    }
}

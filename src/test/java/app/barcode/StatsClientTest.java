/*
 * Tests BarcodeModuleClient, which builds stats events for the barcode module and hands them to a
 * CompositeStatsListener whose logging listener writes to the Android log. Work runs on
 * WorkerExecutor, so tests call drainWorker before reading task results or ShadowLog lines.
 * ShadowSystemClock moves time forward to test the 30-second send throttle. The tests also cover
 * the nearest-rank percentile helper and PercentileStatsTask, which turns batched values per tag
 * into one logged event per tag and then drops the batch.
 */
package app.barcode;

import static org.junit.Assert.*;

import android.app.Application;
import android.util.Log;
import org.robolectric.RuntimeEnvironment;
import camera.bridge.WifiResult;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;
import tasks.WorkerExecutor;

@RunWith(RobolectricTestRunner.class)
public class StatsClientTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds a client whose load task yields "loaded" and whose listeners are enabled, so events
     * reach LoggingStatsListener.
     */
    private BarcodeModuleClient client(String modelName) {
        return new BarcodeModuleClient(app, () -> "loaded",
                new CompositeStatsListener(app, new StatsOptions(true)), modelName);
    }

    /**
     * Returns once a countdown submitted after earlier work has run, waiting at most five seconds;
     * the tests read results after this, relying on the work queued before it having finished.
     */
    private static void drainWorker() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        WorkerExecutor.INSTANCE.execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    /**
     * Collects the messages logged under LoggingStatsListener.TAG, in log order.
     */
    private static List<String> logged() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(LoggingStatsListener.TAG)) {
            lines.add(item.msg);
        }
        return lines;
    }

    @Test
    public void constructsWithPackageVersionAndModuleStatus() throws Exception {
        BarcodeModuleClient withModule = client("optional-module-barcode");
        // The package name and the null app version come from the Robolectric application. The
        // "optional-module-barcode" name gives loadStatus 0, while "barcode" gives −1.
        assertEquals("org.robolectric.default", withModule.packageName);
        assertNull(withModule.appVersion);
        assertEquals(0, withModule.loadStatus);
        assertNotNull(BarcodeModuleClient.sInstance);
        assertEquals(-1, client("barcode").loadStatus);
        drainWorker();
        assertEquals("loaded", withModule.loadTask.getValue());
    }

    @Test
    public void resolvesModelNameThroughRegistryOrItself() throws Exception {
        BarcodeModuleClient mapped = client("optional-module-barcode");
        BarcodeModuleClient unmapped = client("barcode");
        // The mapped name resolves to "barcode" both before and after the init task has run; an
        // unmapped name resolves to itself.
        assertEquals("barcode", mapped.resolveModelName());
        drainWorker();
        assertTrue(mapped.initTask.isPresent());
        assertEquals("barcode", mapped.resolveModelName());
        assertEquals("barcode", unmapped.resolveModelName());
    }

    @Test
    public void detectSendsOneEventPerKeyEvery30Seconds() throws Exception {
        BarcodeModuleClient client = client("optional-module-barcode");
        ModelOptions key = new ModelOptions("detect");
        int[] calls = {0};
        TaskProvider provider = () -> {
            calls[0]++;
            return new WifiResult(new records.StatsEvent(), 7);
        };
        // Call 1 and the call with key "other" reach the provider, and the repeat of the same key
        // is skipped. After exactly 30000 ms an equal key is still skipped, giving 2 provider
        // calls; only after one more millisecond does the fifth call reach it, making 3.
        client.detect(provider, key);
        client.detect(provider, key);
        client.detect(provider, new ModelOptions("other"));
        ShadowSystemClock.advanceBy(Duration.ofMillis(30000));
        client.detect(provider, new ModelOptions("detect"));
        assertEquals(2, calls[0]);
        drainWorker();
        List<String> lines = logged();
        assertEquals(2, lines.size());
        // The line carries the key, the resolved model name, the package, the app version, the
        // load status and the provider's code 7.
        assertTrue(lines.get(0), lines.get(0).startsWith("WifiResult{key=detect, model=barcode, "
                + "pkg=org.robolectric.default, appVersion=null, module=0, code=7,"));
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        client.detect(provider, key);
        drainWorker();
        assertEquals(3, calls[0]);
        assertEquals(3, logged().size());
    }

    @Test
    public void percentileUsesNearestRank() {
        // The results fit rank ceil(p × n / 100) on sorted values: 25 of 5 gives rank 2, which is
        // 20, and 101 asks for rank 6, past the end. An empty list throws for any percentile.
        ArrayList<Long> data = new ArrayList<>(Arrays.asList(10L, 20L, 30L, 40L, 50L));
        assertEquals(10, BarcodeModuleClient.percentile(data, 0));
        assertEquals(20, BarcodeModuleClient.percentile(data, 25));
        assertEquals(30, BarcodeModuleClient.percentile(data, 50));
        assertEquals(40, BarcodeModuleClient.percentile(data, 75));
        assertEquals(50, BarcodeModuleClient.percentile(data, 100));
        assertThrows(IndexOutOfBoundsException.class, () -> BarcodeModuleClient.percentile(data, 101));
        assertThrows(IndexOutOfBoundsException.class,
                () -> BarcodeModuleClient.percentile(new ArrayList<>(), 50));
    }

    @Test
    public void statsRunLogsEachTagThenDropsTheKey() throws Exception {
        BarcodeModuleClient client = client("barcode");
        ModelOptions key = new ModelOptions("stats");
        Map<Object, List<Long>> byTag = new LinkedHashMap<>();
        // The values are unsorted, yet the logged min, quartiles and max are those of the sorted
        // values (10, 20, 30, 40, 50). The assertion after the run shows the caller's list keeps
        // its original order.
        List<Long> inference = new ArrayList<>(Arrays.asList(30L, 10L, 50L, 20L, 40L));
        byTag.put(new LogEventKey("inference"), inference);
        // A LinkedList of 3 and 4 logs a mean of 3, so the mean is cut to a whole number.
        byTag.put(new LogEventKey("other"), new LinkedList<>(Arrays.asList(3L, 4L)));
        client.batchedValues.put(key, new Multimap(byTag));
        PercentileStatsTask task = new PercentileStatsTask(client, key,
                new config.ConfigHolder(new settings.StatsSettings(true)));
        // The second run finds the key already removed and logs nothing more, so exactly two lines
        // appear.
        task.run();
        task.run();
        drainWorker();
        assertFalse(client.batchedValues.containsKey(key));
        assertEquals(Arrays.asList(30L, 10L, 50L, 20L, 40L), inference);
        List<String> lines = logged();
        assertEquals(2, lines.size());
        assertTrue(lines.get(0), lines.get(0).endsWith("event={modelType=TYPE_THICK, entry={tag=inference, "
                + "count=5, latency={mean=30, min=10, q1=20, median=30, q3=40, max=50}}}}"));
        assertTrue(lines.get(1), lines.get(1).endsWith("entry={tag=other, count=2, "
                + "latency={mean=3, min=3, q1=3, median=3, q3=4, max=4}}}}"));

        client.batchedValues.put(key, new Multimap(byTag));
        // With the settings flag false, the event's modelType is TYPE_THIN instead of TYPE_THICK.
        new PercentileStatsTask(client, key, new config.ConfigHolder(new settings.StatsSettings(false))).run();
        drainWorker();
        assertTrue(logged().get(2).contains("modelType=TYPE_THIN"));
    }

    @Test
    public void compositeForwardsInOrderOnlyWhenEnabled() {
        // Disabled options give no listeners, and enabled options give just the logging listener.
        // A listener appended to the list is called after it, on the calling thread as the
        // recorded thread name shows. The logging line is present without draining the worker.
        assertTrue(new CompositeStatsListener(app, new StatsOptions(false)).listeners.isEmpty());
        CompositeStatsListener composite = new CompositeStatsListener(app, new StatsOptions(true));
        assertEquals(1, composite.listeners.size());
        assertTrue(composite.listeners.get(0) instanceof LoggingStatsListener);
        List<String> seen = new ArrayList<>();
        composite.listeners.add(event -> seen.add("second " + Thread.currentThread().getName()));
        composite.onSnapshot(new WifiResult(new records.StatsEvent(), 0));
        assertEquals(1, logged().size());
        assertEquals(Collections.singletonList("second " + Thread.currentThread().getName()), seen);
    }
}

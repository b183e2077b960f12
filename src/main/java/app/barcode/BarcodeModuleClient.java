package app.barcode;

import android.content.Context;
import android.os.SystemClock;

import callables.LoadCallable;
import callables.SearchCallable;
import j$.util.Objects;
import modules.ModuleLoader;
import naming.ModelNameRegistry;
import camera.bridge.WifiResult;
import runnables.DetectTask;
import tasks.AppInfo;
import tasks.TaskExecutor;
import tasks.TaskHelper;
import tasks.WorkerExecutor;
import values.MaybeValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/** Client state of the barcode module, with rate-limited dispatch of detection events. */
public final class BarcodeModuleClient {

  public static final FixedMap OPTIONAL_MODULES;

  public static ModuleState sInstance;

  public final String packageName;
  public final String appVersion;
  public final StatsListener listener;
  public final String modelName;
  // Last send time for each key, used to rate-limit detect().
  public final HashMap<ModelOptions, Long> lastSentTimes = new HashMap<>();
  public final HashMap batchedValues = new HashMap<>();
  public final MaybeValue initTask;
  public final MaybeValue loadTask;
  public final int loadStatus;
  public final TaskExecutor options;

  static {
    Object[] modules = {"optional-module-barcode", "com.google.android.gms.vision.barcode"};
    // Both entries are checked non-null before FixedMap is built from them.
    Objects.requireNonNull(modules[0]);
    Objects.requireNonNull(modules[1]);
    OPTIONAL_MODULES = new FixedMap(modules);
  }

  public BarcodeModuleClient(
      Context context,
      TaskExecutor options,
      CompositeStatsListener listener,
      String modelName) {

    packageName = context.getPackageName();
    appVersion = AppInfo.getVersion(context);
    this.options = options;
    this.listener = listener;
    ModuleRegistry.ensureInitialized();
    this.modelName = modelName;
    this.initTask = TaskHelper.getInstance().getLoadingTask(new SearchCallable(1, this));
    this.loadTask = TaskHelper.getInstance().getLoadingTask(new LoadCallable(options, 1));
    // loadStatus is -1 when modelName is not a key of OPTIONAL_MODULES, and no module load is
    // attempted then.
    this.loadStatus =
        OPTIONAL_MODULES.containsKey(modelName)
            ? ModuleLoader.loadModule(context, (String) OPTIONAL_MODULES.get(modelName), false)
            : -1;
  }

  public static long percentile(ArrayList<Long> data, double p) {
    int size = data.size();
    // Finds the p percentile using nearest-rank method
    int rank = (int) Math.ceil(p / 100d * size);
    // An empty list throws here, as does any p above 100.
    return data.get(Math.max(rank - 1, 0));
  }

  /** Hands a detection event to the worker executor, at most once every 30 seconds per key. */
  public void detect(TaskProvider provider, ModelOptions options) {
    long currentTime = SystemClock.elapsedRealtime();
    if (!shouldDetect(options, currentTime)) {
      return;
    }
    // The time is stored before the task is handed off, so the key stays blocked for 30 s even if
    // the task fails.
    lastSentTimes.put(options, currentTime);
    final WifiResult event = provider.getTask();
    String resolvedModelName = resolveModelName();
    WorkerExecutor.INSTANCE.execute(
        new DetectTask(
            this, event, options, resolvedModelName, 1));
  }

  public String resolveModelName() {
    if (initTask.isPresent()) {
      return (String) initTask.getValue();
    }
    return ModelNameRegistry.INSTANCE.resolve(modelName);
  }

  // Imposes a time interval of 30s for each key.
  public boolean shouldDetect(ModelOptions clientOptions, long currentTime) {
    // The check is strictly greater than 30000 ms, so a call exactly 30000 ms after the last send
    // is still rejected. Keys match by ModelOptions equality.
    return lastSentTimes.get(clientOptions) == null
        || ((currentTime - lastSentTimes.get(clientOptions))
            > TimeUnit.SECONDS.toMillis(/* duration= */ 30));
  }
}

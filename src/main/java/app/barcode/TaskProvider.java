package app.barcode;

import camera.bridge.WifiResult;

/**
 * Called only after detect() passes its 30-second check, on the caller's thread.
 */
public interface TaskProvider {
  /** Returns the value that {@link BarcodeModuleClient#detect} hands to its background task. */
  WifiResult getTask();
}

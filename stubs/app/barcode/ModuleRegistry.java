// Stand-in for the module framework's one-time set-up: it makes the one ModuleState.
package app.barcode;

public final class ModuleRegistry {

    public static synchronized void ensureInitialized() {
        if (BarcodeModuleClient.sInstance == null) {
            BarcodeModuleClient.sInstance = new ModuleState();
        }
    }
}

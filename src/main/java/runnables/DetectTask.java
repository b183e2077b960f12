/*
 * Copies the key, the model name and the client's package, version and load status onto the event,
 * then passes the event to the client's listener. All inputs are fixed at construction, so the
 * task can be built now and run later.
 */
package runnables;

import app.barcode.BarcodeModuleClient;
import camera.bridge.WifiResult;

/**
 * Stamps an event with its key, model name and the client's package, version and module status,
 * then hands it to the client's listener.
 */
public final class DetectTask implements Runnable {

    public final BarcodeModuleClient client;
    public final WifiResult event;
    public final Object key;
    public final String modelName;
    public final int kind;

    public DetectTask(BarcodeModuleClient client, WifiResult event, Object key, String modelName, int kind) {
        this.client = client;
        this.event = event;
        this.key = key;
        this.modelName = modelName;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The fields are stamped before onSnapshot so the listener sees a complete event, and
        // running the task twice stamps the same event object again.
        event.key = key;
        event.modelName = modelName;
        event.packageName = client.packageName;
        event.appVersion = client.appVersion;
        event.moduleStatus = client.loadStatus;
        client.listener.onSnapshot(event);
    }
}

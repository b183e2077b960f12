/*
 * Reads the client's modelName when call runs, not at construction, and returns what
 * ModelNameRegistry.INSTANCE resolves it to. An unchecked exception from resolve passes out of
 * call to whoever runs it.
 */
package callables;

import java.util.concurrent.Callable;

import app.barcode.BarcodeModuleClient;
import naming.ModelNameRegistry;

/**
 * Resolves the client's model name in the background.
 */
public final class SearchCallable implements Callable {

    public final int kind;
    public final BarcodeModuleClient client;

    public SearchCallable(int kind, BarcodeModuleClient client) {
        this.kind = kind;
        this.client = client;
    }

    @Override
    public Object call() {
        return ModelNameRegistry.INSTANCE.resolve(client.modelName);
    }
}

package app.barcode;

/**
 * The state of the module framework, made once by ModuleRegistry.ensureInitialized().
 */
public final class ModuleState {
}

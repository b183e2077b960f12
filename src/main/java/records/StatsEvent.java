/*
 * Carries a model type and one stats entry in mutable public fields, and toString prints both,
 * showing null for any field left unset.
 */
package records;

/**
 * A stats event: the model type and the stats of one tag.
 */
public final class StatsEvent {

    public app.barcode.ModelType modelType;
    public app.barcode.InferenceStats entry;

    @Override
    public String toString() {
        return "{modelType=" + modelType + ", entry=" + entry + "}";
    }
}

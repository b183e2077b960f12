/*
 * An immutable holder for a single boolean that the constructor sets once.
 */
package settings;

/**
 * Stats settings: useThickModel selects the model type that stats events name.
 */
public final class StatsSettings {

    public final boolean useThickModel;

    public StatsSettings(boolean useThickModel) {
        this.useThickModel = useThickModel;
    }
}

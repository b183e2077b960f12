/*
 * Loads one properties table once and maps model names through it. Lookups fall back to the name
 * that was asked for.
 */
package naming;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Resolves model names through model_names.properties; a name the file lacks resolves to itself.
 */
public final class ModelNameRegistry {

    /**
     * Created eagerly at class initialisation, so the file is read once and any load failure
     * surfaces when the class is first used.
     */
    public static final ModelNameRegistry INSTANCE = new ModelNameRegistry();

    private final Properties names = new Properties();

    private ModelNameRegistry() {
        // The resource name is relative, so it is looked up beside this class's package;
        // try-with-resources closes the stream.
        try (InputStream in = ModelNameRegistry.class.getResourceAsStream("model_names.properties")) {
            names.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read model_names.properties", e);
        }
    }

    public String resolve(String modelName) {
        // The default argument makes a missing key return the input, so resolve("x") gives "x"
        // when the file has no x entry.
        return names.getProperty(modelName, modelName);
    }
}

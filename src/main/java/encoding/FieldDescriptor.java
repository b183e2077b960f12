/*
 * Pairs a field name with a raw map that is kept as passed; later changes to that map show here
 * unless the caller passes a copy, such as the one d_2.x returns.
 */
package encoding;

import java.util.Map;

/**
 * One field of an encoded type: its name and its annotations (annotation class to built tag).
 */
public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }
}

// Stand-in for the camera library's image metadata builder: collects named values.
package base;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MetadataBuilder {
    public final Map<String, Object> entries = new LinkedHashMap<>();

    public void put(String name, Object value) {
        entries.put(name, value);
    }
}

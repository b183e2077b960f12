// Stand-in for the module framework's loader: it answers installed module versions from its own
// table, which starts empty (nothing installed).
package modules;

import android.content.Context;

import java.util.HashMap;

public final class ModuleLoader {

    public static final HashMap<String, Integer> installed = new HashMap<>();

    /** The installed version of the module, or 0 when it is not installed. */
    public static int loadModule(Context context, String moduleId, boolean ignored) {
        Integer version = installed.get(moduleId);
        return version == null ? 0 : version;
    }
}

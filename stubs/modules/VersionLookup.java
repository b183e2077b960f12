// Stand-in for the module loader's lookup of a module's installed version (0 when none).
package modules;

import android.content.Context;

public interface VersionLookup {
    int lookupVersion(Context context, String moduleId, boolean remote);
}

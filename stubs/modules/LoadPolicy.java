// Stand-in for the module loader's policy that picks which module version to load.
package modules;

import android.content.Context;

import base.SelectionResult;

public interface LoadPolicy {
    SelectionResult loadModule(Context context, String moduleId, VersionLookup lookup);

    int getVersion();
}

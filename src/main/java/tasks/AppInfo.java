/*
 * A static helper that asks the context's PackageManager, with flags 0, for the package named by
 * the context itself.
 */
package tasks;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Reads the app's own package information.
 */
public final class AppInfo {

    /** The app's versionName, or "" when its package is not found. */
    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Callers get an empty string and never see this checked exception.
            return "";
        }
    }
}

/*
 * Tracks the UI orientation of the registrar's context as one of four strings, built from the
 * display rotation and the configuration's orientation. The value is read once at construction.
 * Between start and stop, a broadcast receiver for configuration changes reads it again on each
 * change, and getUiOrientation returns whatever was last read. start and stop pair up through the
 * receiver field: it is non-null only while listening.
 */
package camera;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.view.Display;
import android.view.Surface;

/**
 * Follows the UI orientation of the registrar's context: read at construction, when listening
 * starts and, while listening, on each configuration change.
 */
public class DeviceOrientationManager {
    private final ApiRegistrar registrar;
    private String uiOrientation;
    private BroadcastReceiver receiver;

    public DeviceOrientationManager(ApiRegistrar registrar) {
        this.registrar = registrar;
        // Read here so that getUiOrientation has a value even if start is never called.
        uiOrientation = readUiOrientation();
    }

    // Reads the orientation again and registers the configuration-change receiver; a second start
    // does nothing.
    public void start() {
        // A non-null receiver means listening is already on, so a repeated start neither reads the
        // orientation again nor registers a second receiver.
        if (receiver != null) {
            return;
        }
        uiOrientation = readUiOrientation();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                uiOrientation = readUiOrientation();
            }
        };
        IntentFilter filter = new IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED);
        // From Android 13 (TIRAMISU), a receiver registered at runtime must state whether other
        // apps may send to it. Not exported still receives system broadcasts such as configuration
        // changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registrar.context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registrar.context.registerReceiver(receiver, filter);
        }
    }

    public void stop() {
        if (receiver != null) {
            registrar.context.unregisterReceiver(receiver);
            // Clearing the field lets a later start register again. A stop without a start does
            // nothing.
            receiver = null;
        }
    }

    // The rotation (0 to 3) of the default display.
    public int getDefaultDisplayRotation() {
        DisplayManager displayManager = (DisplayManager) registrar.context.getSystemService(Context.DISPLAY_SERVICE);
        return displayManager.getDisplay(Display.DEFAULT_DISPLAY).getRotation();
    }

    // The UI orientation last read.
    public String getUiOrientation() {
        return uiOrientation;
    }

    private String readUiOrientation() {
        int rotation = getDefaultDisplayRotation();
        // Rotations 180 and 270 select the flipped variant. For example, a landscape configuration
        // at ROTATION_270 gives LANDSCAPE_RIGHT, and at ROTATION_90 gives LANDSCAPE_LEFT.
        boolean turned = rotation == Surface.ROTATION_180 || rotation == Surface.ROTATION_270;
        if (registrar.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return turned ? "LANDSCAPE_RIGHT" : "LANDSCAPE_LEFT";
        }
        return turned ? "PORTRAIT_DOWN" : "PORTRAIT_UP";
    }
}

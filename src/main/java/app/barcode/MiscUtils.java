/*
 * Independent static helpers with no shared state. They wrap an Okio source in a buffer, check a
 * radix, register generated Flutter plugins by reflection, turn a throwable into a three-item
 * list, and write a string to a file.
 */
package app.barcode;

import android.util.Log;

import engine.Engine;
import io.flutter.plugins.GeneratedPluginRegistrant;
import io.sentry.d_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.Charsets;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public abstract class MiscUtils {

    public static final BufferedSource buffer(Source source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return Okio.buffer(source);
    }

    public static void checkRadix(int radix) {
        // The range 2 through 36 is inclusive; for example, 37 throws IllegalArgumentException
        // naming both the value and the range.
        if (new IntRange(2, 36).contains(radix)) {
            return;
        }
        throw new IllegalArgumentException(d_2.r("radix ", radix, " was not in valid range ") + new IntRange(2, 36));
    }

    public static void registerPlugins(Engine engine) {
        try {
            // The method is found by reflection and invoked statically with a null receiver.
            GeneratedPluginRegistrant.class.getDeclaredMethod("registerWith", Engine.class).invoke(null, engine);
        } catch (Exception e) {
            Log.e("GeneratedPluginsRegister", "Tried to automatically register plugins with FlutterEngine (" + engine + ") but could not find or invoke the GeneratedPluginRegistrant.");
            Log.e("GeneratedPluginsRegister", "Received exception while registering", e);
        }
    }

    public static ArrayList buildErrorList(Throwable th) {
        // The entries are, in order: the throwable's string, its simple class name, then its cause
        // and full stack trace.
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(th.toString());
        arrayList.add(th.getClass().getSimpleName());
        arrayList.add("Cause: " + th.getCause() + ", Stacktrace: " + Log.getStackTraceString(th));
        return arrayList;
    }

    public static void writeStringToFile(File file, String str) throws IOException {
        Charset charset = Charsets.UTF_8;
        Intrinsics.checkNotNullParameter(charset, "charset");
        // Uses UTF-8, not the platform default charset.
        byte[] bytes = str.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // If the write fails, the stream is passed to CloseableUtil.closeFinally with that
        // throwable before it is rethrown. On success it is passed null.
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        try {
            fileOutputStream.write(bytes);
        } catch (Throwable th) {
            try {
                throw th;
            } catch (Throwable th2) {
                CloseableUtil.closeFinally(fileOutputStream, th);
                throw th2;
            }
        }
        CloseableUtil.closeFinally(fileOutputStream, null);
    }
}

/*
 * Abstract callback that receives either a retrieved Typeface with a blocking flag, or a failure
 * code.
 */
package app.barcode;

import android.graphics.Typeface;

public abstract class FontResultCallback {

    public abstract void onFontRetrieved(Typeface typeface, boolean mayBeBlocking);

    public abstract void onFontRequestFailed(int code);
}

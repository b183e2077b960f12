// Stand-in for the support library's content info backed by the platform's InputContentInfo.
package content;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public class PlatformInputContentInfo {
    public final InputContentInfo a;

    public PlatformInputContentInfo(InputContentInfo a) {
        this.a = a;
    }

    public Object a() {
        return a;
    }

    public void g() {
        a.requestPermission();
    }

    public ClipDescription getDescription() {
        return a.getDescription();
    }

    public Uri f() {
        return a.getContentUri();
    }

    public Uri k() {
        return a.getLinkUri();
    }
}

// Stand-in for the support library's content info backed by the platform's InputContentInfo.
package content;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public class PlatformInputContentInfo {
    public final InputContentInfo inputContentInfo;

    public PlatformInputContentInfo(InputContentInfo inputContentInfo) {
        this.inputContentInfo = inputContentInfo;
    }

    public Object getInputContentInfo() {
        return inputContentInfo;
    }

    public void requestPermission() {
        inputContentInfo.requestPermission();
    }

    public ClipDescription getDescription() {
        return inputContentInfo.getDescription();
    }

    public Uri getContentUri() {
        return inputContentInfo.getContentUri();
    }

    public Uri getLinkUri() {
        return inputContentInfo.getLinkUri();
    }
}

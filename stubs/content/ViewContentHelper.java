// Stand-in for the support library's view helper: offers content to a view and returns what it
// did not consume, null when it took all. Before API 31 no view receives content.
package content;

import android.os.Build;
import android.view.ContentInfo;
import android.view.View;

public final class ViewContentHelper {
    private ViewContentHelper() {
    }

    public static Object performReceiveContent(View view, Object payload) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && payload instanceof ContentInfo) {
            return view.performReceiveContent((ContentInfo) payload);
        }
        // Before API 31 the payload always comes back whole here, while the support library first
        // offers it to a receive-content listener set on the view.
        return payload;
    }
}

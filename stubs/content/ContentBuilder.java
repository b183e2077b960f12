// Stand-in for the support library's builder of content for a view: builds the payload that
// ViewContentHelper.i hands to the view.
package content;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    Object a();

    void b(Bundle extras);

    void c(Uri linkUri);
}

// Stand-in for the support library's builder of content for a view: builds the payload that
// ViewContentHelper.performReceiveContent hands to the view.
package content;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    Object build();

    void setExtras(Bundle extras);

    void setLinkUri(Uri linkUri);
}

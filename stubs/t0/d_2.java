// Stand-in for the support library's builder of content for a view: builds the payload that
// t0.M_2.i hands to the view.
package t0;

import android.net.Uri;
import android.os.Bundle;

public interface d_2 {
    Object a();

    void b(Bundle extras);

    void c(Uri linkUri);
}

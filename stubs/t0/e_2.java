// Stand-in for the support library's content builder before API 31: the payload is the builder
// itself, holding the clip, source, link and extras.
package t0;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class e_2 implements d_2 {
    public final ClipData a;
    public final int d;
    public Uri e;
    public Bundle f;

    public e_2(ClipData a, int d) {
        this.a = a;
        this.d = d;
    }

    @Override
    public Object a() {
        return this;
    }

    @Override
    public void b(Bundle extras) {
        f = extras;
    }

    @Override
    public void c(Uri linkUri) {
        e = linkUri;
    }
}

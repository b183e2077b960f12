// Stand-in for the support library's content builder before API 31: the payload is the builder
// itself, holding the clip, source, link and extras.
package content;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class ContentBuilderCompat implements ContentBuilder {
    public final ClipData a;
    public final int d;
    public Uri e;
    public Bundle f;

    public ContentBuilderCompat(ClipData a, int d) {
        this.a = a;
        this.d = d;
    }

    @Override
    public Object build() {
        return this;
    }

    @Override
    public void setExtras(Bundle extras) {
        f = extras;
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        e = linkUri;
    }
}

// Stand-in for the support library's content builder before API 31: the payload is the builder
// itself, holding the clip, source, link and extras.
package content;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class ContentBuilderCompat implements ContentBuilder {
    public final ClipData clip;
    public final int source;
    public Uri linkUri;
    public Bundle extras;

    public ContentBuilderCompat(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }

    @Override
    public Object build() {
        return this;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }
}

// Stand-in for the language runtime's charset constants.
package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextCharsets {
    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;

    private TextCharsets() {
    }
}

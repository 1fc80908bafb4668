// Stand-in under the shrinker's name: kotlin.text.Charsets.
package unnamed;

import java.nio.charset.Charset;

public class dl {
    public static final Charset a = kotlin.text.Charsets.UTF_8;
}

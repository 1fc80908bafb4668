/*
 * One static helper that decodes percent escapes as UTF-8 and swallows any failure.
 */
package unnamed;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public final class UrlDecoder {
    /**
     * Percent-decodes a part of a share link, keeping "+" as it is (query values turn it into %20
     * first); null when the escapes are malformed.
     */
    public static String decodeOrNull(String text) {
        try {
            // Each + is escaped to %2B before decoding, so "a+b" comes back as "a+b" instead of "a
            // b".
            return URLDecoder.decode(text.replace("+", "%2B"), StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            return null;
        }
    }
}

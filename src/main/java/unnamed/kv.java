package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import kotlin.text.CharsKt;

public class kv {
    /**
     * Base64 text (standard or URL-safe alphabet, line breaks and missing padding allowed) decoded
     * to UTF-8, or null when it is not base64.
     */
    public static String z(String text) {
        String compact = text.replaceAll("\\s", "").replace('-', '+').replace('_', '/');
        int end = compact.length();
        while (end > 0 && compact.charAt(end - 1) == '=') {
            end--;
        }
        StringBuilder padded = new StringBuilder(compact.substring(0, end));
        while (padded.length() % 4 != 0) {
            padded.append('=');
        }
        try {
            return new String(Base64.getDecoder().decode(padded.toString()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    // kotlin's checkRadix
    public static int u(int radix) {
        return CharsKt.checkRadix(radix);
    }
}

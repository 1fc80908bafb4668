package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import kotlin.text.CharsKt;

public class kv {
    // Compose's background with a colour and a shape
    public static cx0 r(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) {
        return new cx0(ComposeHelpers.background(modifier, color, shape));
    }

    // Compose's background with a brush (the shape left at the rectangle, mask 4)
    public static cx0 q(androidx.compose.ui.Modifier modifier, ne1 brush, androidx.compose.ui.graphics.Shape shape, int mask) {
        return new cx0(ComposeHelpers.background(modifier, brush.brush, (mask & 4) != 0 || shape == null ? ComposeHelpers.rectangleShape() : shape));
    }

    // Compose's Color(argb)
    public static long c(long argb) {
        return ComposeHelpers.color(argb);
    }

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

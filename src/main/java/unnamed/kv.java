/*
 * Holds thin pass-throughs that forward composable widgets, modifier helpers and a colour
 * conversion to AppWidgetsKt, SheetContentKt and ComposeHelpers, and wraps each returned modifier
 * in cx0. The only logic of its own is z, which cleans base64 text, repads it and decodes it with
 * java.util.Base64 into a UTF-8 string. None of these methods keep state, so they can be called in
 * any order.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class kv {
    // the app's status line (AppWidgets)
    public static void j(String text, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        AppWidgetsKt.StatusText(text, modifier, composer, changed);
    }

    // the subscription's message card (AppWidgets)
    public static void h(String text, boolean deviceLimit, androidx.compose.runtime.Composer composer, int changed) {
        AppWidgetsKt.MessageCard(text, deviceLimit, composer, changed);
    }

    // the latency badge (AppWidgets)
    public static void k(Integer latencyMs, boolean hasResult, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        AppWidgetsKt.LatencyBadge(latencyMs, hasResult, composer, changed, defaults);
    }

    // the link input (SheetContent)
    public static void g(SubscriptionVpnViewModel viewModel, androidx.compose.ui.Modifier modifier, s90 onAdded,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        SheetContentKt.LinkInput(viewModel, modifier, onAdded, composer, changed, defaults);
    }

    // the power button (AppWidgets)
    public static void l(VpnStateType status, boolean busy, float size, s90 onClick, androidx.compose.runtime.Composer composer, int changed) {
        AppWidgetsKt.PowerButton(status, busy, size, onClick, composer, changed);
    }

    // a chip under the server grid (AppWidgets)
    public static void o(IconShape icon, String label, boolean selected, androidx.compose.ui.Modifier modifier, s90 onClick,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        AppWidgetsKt.ActionChip(icon, label, selected, modifier, onClick, composer, changed);
    }

    // the header button's icon (AppWidgets)
    public static void n(int changed, androidx.compose.runtime.Composer composer) {
        AppWidgetsKt.MenuIcon(composer, changed);
    }

    // the header button's click (AppWidgets)
    public static cx0 V(int mask, s90 onClick, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier, boolean unused) {
        return new cx0(AppWidgetsKt.headerClickable(modifier, onClick));
    }

    // Compose's background with a colour and a shape
    public static cx0 r(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) {
        return new cx0(ComposeHelpers.background(modifier, color, shape));
    }

    // Compose's background with a brush (the shape left at the rectangle, mask 4)
    public static cx0 q(androidx.compose.ui.Modifier modifier, ne1 brush, androidx.compose.ui.graphics.Shape shape, int mask) {
        // A shape is used only when bit 4 of mask is clear and the shape is non-null; for example,
        // mask 4 with a rounded shape still gives the rectangle.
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
        // Removing every whitespace character lets wrapped text decode. Mapping '-' to '+' and '_'
        // to '/' turns the URL-safe alphabet into the standard one that the basic decoder accepts.
        String compact = text.replaceAll("\\s", "").replace('-', '+').replace('_', '/');
        int end = compact.length();
        // Only trailing '=' characters are stripped here, so the count can be rebuilt from the
        // length alone, whether the input had too many, too few or none.
        while (end > 0 && compact.charAt(end - 1) == '=') {
            end--;
        }
        StringBuilder padded = new StringBuilder(compact.substring(0, end));
        // This pads up to the next multiple of four. For example, 6 characters become 8 with two
        // '=' added, and 5 characters become 8 with three; that last case is a one-character final
        // unit, which the decoder rejects.
        while (padded.length() % 4 != 0) {
            padded.append('=');
        }
        try {
            // Bytes that are not valid UTF-8 do not throw here; the String constructor replaces
            // them. So null only ever means the base64 itself was rejected.
            return new String(Base64.getDecoder().decode(padded.toString()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}

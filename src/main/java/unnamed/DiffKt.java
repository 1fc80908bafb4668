// A name that the shrunk code gives the Kotlin standard library (see Kt), merged with the app's
// speed formatting.
package unnamed;

import java.util.Locale;

public class DiffKt extends Kt {
    // Bytes per second as the traffic row shows them: whole bytes below a kilobyte, else one
    // decimal in КБ/с or МБ/с (steps of 1024).
    public static String formatSpeed(double bytesPerSecond) {
        // 512 gives "512 Б/с", 1536 gives "1.5 КБ/с" and 3145728 gives "3.0 МБ/с". Locale.ROOT
        // keeps the decimal point a dot on every device.
        if (bytesPerSecond < 1024.0) {
            // Rounding happens after the test, so 1023.7 prints as "1024 Б/с".
            return Math.round(bytesPerSecond) + " Б/с";
        }
        if (bytesPerSecond < 1024.0 * 1024.0) {
            return String.format(Locale.ROOT, "%.1f КБ/с", bytesPerSecond / 1024.0);
        }
        return String.format(Locale.ROOT, "%.1f МБ/с", bytesPerSecond / (1024.0 * 1024.0));
    }
}

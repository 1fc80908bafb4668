/*
 * Exposes fixed theme constants: two palette colours packed as longs, and a 200f size cap for the
 * connect button.
 */
package unnamed;

// The theme values that the root content reads: its text colours from the palette (y92) and the
// largest size of the connect button.
public final class AppTheme {
    public static final long primaryTextColor = y92.g;
    public static final long secondaryTextColor = y92.h;
    public static final float maxContentSize = 200.0F;

    private AppTheme() {
    }
}

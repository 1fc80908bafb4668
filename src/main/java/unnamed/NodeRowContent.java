package unnamed;

/**
 * Holds the arguments of one ServerTile call so the same call can be replayed later with identical
 * values.
 */
public final class NodeRowContent implements ha0 {
    public final Integer $badgeCount;
    public final String $description;
    public final s90 $endColor;
    public final boolean $enabled;
    public final s90 $startColor;
    public final cx0 $style;
    public final String $title;
    public final boolean $visible;
    public final int $$changed;

    public NodeRowContent(String title, String description, boolean enabled, Integer badgeCount,
            boolean visible, cx0 style, s90 startColor, s90 endColor, int changed) {
        this.$title = title;
        this.$description = description;
        this.$enabled = enabled;
        this.$badgeCount = badgeCount;
        this.$visible = visible;
        this.$style = style;
        this.$startColor = startColor;
        this.$endColor = endColor;
        this.$$changed = changed;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        za0 composer2 = (za0) composer;
        ((Integer) changed).getClass();
        // Only the flags stored at construction reach ServerTile, with bit 0 forced on. For example,
        // 0b100 becomes 0b101 before o50.G.
        int updatedChangedFlags = o50.G(this.$$changed | 1);

        String title = this.$title;
        String description = this.$description;
        boolean enabled = this.$enabled;
        Integer badgeCount = this.$badgeCount;
        cx0 style = this.$style;
        s90 startColor = this.$startColor;
        s90 endColor = this.$endColor;

        AppComposables.ServerTile(title, description, enabled, badgeCount, this.$visible, style,
                startColor, endColor, composer2, updatedChangedFlags);
        return b72.a;
    }
}

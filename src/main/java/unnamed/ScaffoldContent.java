/*
 * Captures seven values in a two-argument callback. When it is invoked with a composer, it
 * forwards them all to a70.d together with a change flag and returns b72.a.
 */
package unnamed;

public final class ScaffoldContent implements ha0 {
    public final boolean enabled;
    public final s90 state;
    public final cx0 modifier;
    public final le1 colors;
    public final androidx.compose.ui.Alignment shapes;
    public final ia0 content;
    public final dp scope;

    public ScaffoldContent(boolean enabled, s90 state, cx0 modifier, le1 colors, androidx.compose.ui.Alignment shapes, ia0 content, dp scope, int flags) {
        this.enabled = enabled;
        this.state = state;
        this.modifier = modifier;
        this.colors = colors;
        this.shapes = shapes;
        this.content = content;
        this.scope = scope;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        za0 composer = (za0) obj;
        ((Integer) obj2).intValue();
        int changed = o50.G(1572865);
        a70.d(enabled, state, modifier, colors, this.shapes, content, scope, composer, changed);
        return b72.a;
    }
}

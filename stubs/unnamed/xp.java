// Stand-in under the shrinker's name: ComposeUiNode.Companion (c), which the lowered layouts touch.
package unnamed;

public final class xp {
    public static final Object c = androidx.compose.ui.node.ComposeUiNode.Companion;
}

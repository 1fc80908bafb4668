// Stand-in: the composer wrapper under the descriptive names that the lowered Java code uses (see
// ComposerWrapper). A node the app starts is a reusable layout node, as Compose's Layout starts it.
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;

public class UiComposer extends ComposerScope {
    public UiComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    public final boolean shouldRun(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    public final void skip() {
        skipToGroupEnd();
    }

    public final CompositionLocalMap currentLocals() {
        return getCurrentCompositionLocalMap();
    }

    @Override
    public void startNode() {
        startReusableNode();
    }

    public final void createNode() {
        createNode(ComposeUiNode.Companion.getConstructor());
    }

    // endGroup(false) closes a replace group, endGroup(true) a node
    public final void endGroup(boolean node) {
        if (node) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    public final boolean changedInt(int value) {
        return changed(value);
    }

    public final boolean changedLong(long value) {
        return changed(value);
    }

    public final boolean changedFloat(float value) {
        return changed(value);
    }
}

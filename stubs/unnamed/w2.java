// Stand-in under the shrinker's name: Compose's alignments (f TopStart, j Center, s
// CenterHorizontally, r Start, o Top, p CenterVertically) and ComposeUiNode's setters (B measure
// policy, A composition locals, C composite key hash, z modifier).
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

public class w2 {
    public static final Alignment f = Alignment.Companion.getTopStart();
    public static final Alignment j = Alignment.Companion.getCenter();
    public static final jg s = new jg(Alignment.Companion.getCenterHorizontally());
    public static final jg r = new jg(Alignment.Companion.getStart());
    public static final Alignment.Vertical o = Alignment.Companion.getTop();
    public static final Alignment.Vertical p = Alignment.Companion.getCenterVertically();
    public static final Function2 B = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 A = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 C = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 z = ComposeUiNode.Companion.getSetModifier();
    public static final kotlin.coroutines.CoroutineContext.Key H = kotlin.coroutines.ContinuationInterceptor.Key;

    // Compile-only: the Job key that SwitchFunction's merged case 21 (library code) compares.
    public static final Object V = null;
}

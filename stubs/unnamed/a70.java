// Stand-in under the shrinker's name: Compose's Updater.set (C) and reconcile (B) as the inlined
// Layout calls them, TextUnit's sp (s), and ViewTreeLifecycleOwner.get (o).
package unnamed;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class a70 {
    public static LifecycleOwner o(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    // Applies value to the node when it is new or changed since the last composition.
    public static void C(Function2 block, Composer composer, Object value) {
        Object applied = value instanceof fn ? ((fn) value).real : value;
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), applied)) {
            composer.updateRememberedValue(applied);
            composer.apply(applied, block);
        }
    }

    public static void B(Composer composer) {
        Function1 assertion = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        composer.apply(Unit.INSTANCE, (Function2) (node, unused) -> {
            assertion.invoke(node);
            return Unit.INSTANCE;
        });
    }

    public static long s(int value) {
        return TextUnitKt.getSp(value);
    }

    // Compile-only: PullToRefreshBox, which ScaffoldContent (library code) restarts.
    public static void d(boolean refreshing, s90 onRefresh, cx0 modifier, le1 state, androidx.compose.ui.Alignment alignment, ia0 indicator,
                         dp content, Composer composer, int changed) {
        throw new UnsupportedOperationException("merged library code");
    }
}

// Stand-in: kotlinx.coroutines' launch as the lowered code calls it (mask bit 1 leaves the context,
// bit 2 the start at their defaults), and start as merged code that the app does not run calls it.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class CoroutineRunner {
    // The job is not handed back: StandaloneJob is the merged code's own type.
    public static StandaloneJob launch(Object scope, Object context, Object start, Object block, int mask) {
        BuildersKt.launch((CoroutineScope) scope,
                (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) context,
                (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : (CoroutineStart) start, (Function2) block);
        return null;
    }

    // Compile-only: the launch of merged WorkManager code (EventBroadcaster).
    public static void launch(Object scope, boolean first, boolean second, Object block) {
        throw new UnsupportedOperationException();
    }

    // Compile-only: a text composable that merged library code (ApplyEffectContinuation) restarts.
    public static void renderText(String label, TextFormat format, TextStyle style, int flags, boolean propsSet, int padding, int name,
                                  ComposerHandle composer, int changed, int elevation) {
        throw new UnsupportedOperationException();
    }

    public static TrafficTracker launchJob(Object scope, Object context, Object start, Object block, int mask) {
        throw new UnsupportedOperationException();
    }

    public static Object start(Object scope, Object dispatcher, Object start, Object block, int mask) {
        throw new UnsupportedOperationException();
    }

    // Room's DBUtil.performBlocking as merged WorkManager code calls it.
    public static Object runBlocking(Object database, boolean readOnly, boolean inTransaction, Object block) {
        throw new UnsupportedOperationException();
    }

    public static WorkSpec reschedule(java.util.List schedulers, WorkSpec spec) {
        throw new UnsupportedOperationException();
    }

    public static void runTransaction(Object database, boolean readOnly, boolean inTransaction, Object block) {
        throw new UnsupportedOperationException();
    }

    // Compile-only: a text field's visual transformation and decoration (ScreenContent, library code).
    public static TransformedValue filterText(VisualTransform transform, RichText text) {
        throw new UnsupportedOperationException();
    }

    public static TextFormat decorate(TextFormat modifier) {
        throw new UnsupportedOperationException();
    }

    public static TextFormat withHandle(TextFormat modifier, DecorationSpec decoration) {
        throw new UnsupportedOperationException();
    }

    // Compile-only: currentValueOf of a composition-local reader node (AlignmentLayout).
    public static Object currentValueOf(Object node, Object key) {
        throw new UnsupportedOperationException();
    }

    public static Object performBlocking(Object database, boolean readOnly, boolean inTransaction, Object block) {
        throw new UnsupportedOperationException();
    }

    public static void start(Object scope, Object dispatcher, Object start, Object block) {
        throw new UnsupportedOperationException();
    }
}

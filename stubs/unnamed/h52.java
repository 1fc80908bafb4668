// Stand-in under the shrinker's name: Compose's effects (DisposableEffect, SideEffect, the composition's
// coroutine scope) and kotlin's addSuppressed, merged under one name.
package unnamed;

public class h52 {
    // compile-only: LaunchedEffect as the merged animation code in ComposableLambda calls it
    public static void g(ha0 effect, za0 composer, Object key) {
        // Always throws, where LaunchedEffect starts its block in a coroutine.
        throw new UnsupportedOperationException("merged library code");
    }

    // DisposableEffect
    public static void e(Object key, kotlin.jvm.functions.Function1 effect, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    // SideEffect
    public static void h(kotlin.jvm.functions.Function0 effect, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.SideEffect(effect, composer, 0);
    }

    // addSuppressed
    public static void i(Throwable exception, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(exception, suppressed);
    }

    // rememberCoroutineScope's scope
    public static kotlinx.coroutines.CoroutineScope s(androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
    }


    // Compile-only: SwitchFunction's merged cases 6 and 18 (library code).
    public static void k(int arity, Object function) {
        throw new UnsupportedOperationException("merged library code");
    }
}

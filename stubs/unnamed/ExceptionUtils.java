// Stand-in under a name that the shrunk code gives the Kotlin standard library: see Kt.
package unnamed;

public class ExceptionUtils extends Kt {
    // Compile-only: the pointer-input case merged into ComposeLambda (library code) names these.
    public static Object createScope(androidx.compose.runtime.Composer composer) {
        throw new UnsupportedOperationException("merged library code");
    }

    public static void disposableEffect(Object key, kotlin.jvm.functions.Function1 effect, androidx.compose.runtime.Composer composer) {
        throw new UnsupportedOperationException("merged library code");
    }
}

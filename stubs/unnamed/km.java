// Stand-in under the shrinker's name: kotlin.collections.CollectionsKt.
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Most methods forward straight to a Kotlin collection function under a shrinker name, with F0
 * always dropping exactly one element. D0 ignores its arguments and only throws
 * UnsupportedOperationException.
 */
public class km {
    public static List C0(Iterable elements, int size) {
        return CollectionsKt.chunked(elements, size);
    }

    public static Object G0(List elements) {
        return CollectionsKt.first(elements);
    }

    public static Object I0(List elements) {
        return CollectionsKt.firstOrNull(elements);
    }

    public static List Q0(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    public static List V0(Iterable elements, int count) {
        return CollectionsKt.take(elements, count);
    }

    public static List E0(Iterable elements) {
        return CollectionsKt.distinct(elements);
    }

    public static List W0(int n, List elements) {
        return CollectionsKt.takeLast(elements, n);
    }

    public static Object N0(List elements) {
        return CollectionsKt.lastOrNull(elements);
    }

    public static List F0(Iterable elements) {
        return CollectionsKt.drop(elements, 1);
    }

    public static String L0(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix,
                            kotlin.jvm.functions.Function1 transform, int mask) {
        return Kt.joinToString(elements, separator, prefix, postfix, transform, mask);
    }

    // Compile-only: SwitchFunction's merged case 27 (library code).
    public static boolean D0(Iterable elements, Object other) {
        throw new UnsupportedOperationException("merged library code");
    }
}

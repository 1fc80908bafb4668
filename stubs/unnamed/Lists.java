// Stand-in under a name that the shrunk code gives the Kotlin standard library: see Kt.
package unnamed;

public class Lists extends Kt {
    public static java.util.List ofArray(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    public static java.util.List ofSingle(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static java.util.List singleton(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    // Compile-only: buildList of WhileSubscribedStrategy (library code).
    public static java.util.List build(Arguments builder) {
        // Always throws, whereas kotlin's buildList returns the list that the builder filled.
        throw new UnsupportedOperationException("merged library code");
    }

    // Compile-only: ActionTask's merged kind 10 (library code).
    public static java.util.List segments(Tracker tracker, Object from, int anchor, Object to) {
        throw new UnsupportedOperationException("merged library code");
    }
}

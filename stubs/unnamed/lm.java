// Stand-in under the shrinker's name: kotlin.collections' collectionSizeOrDefault.
package unnamed;

public class lm {
    public static int x0(Iterable elements, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }
}

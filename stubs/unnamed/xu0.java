// Stand-in under the shrinker's name: kotlin.collections' mapCapacity.
package unnamed;

public class xu0 {
    public static int R(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}

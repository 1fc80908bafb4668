// Stand-in under the shrinker's name: kotlin.jvm.internal.Intrinsics.
package unnamed;

public class dj0 {
    public static boolean v(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}

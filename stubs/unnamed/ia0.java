// Stand-in under the shrinker's name: kotlin.jvm.functions.Function3, whose invoke the shrinker
// named d.
package unnamed;

public interface ia0 extends kotlin.jvm.functions.Function3 {
    Object d(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return d(first, second, third);
    }
}

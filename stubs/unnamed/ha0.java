// Stand-in under the shrinker's name: kotlin.jvm.functions.Function2, whose invoke the shrinker
// named f.
package unnamed;

public interface ha0 extends kotlin.jvm.functions.Function2 {
    Object f(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return f(first, second);
    }
}

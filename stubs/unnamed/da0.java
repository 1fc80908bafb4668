// Stand-in under the shrinker's name: kotlin.jvm.functions.Function1, whose invoke the shrinker
// named i.
package unnamed;

public interface da0 extends kotlin.jvm.functions.Function1 {
    Object i(Object value);

    @Override
    default Object invoke(Object value) {
        return i(value);
    }
}

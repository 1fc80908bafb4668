/*
 * Function reference for min with arity 2. invoke unboxes both arguments as numbers and returns
 * the smaller int, so 3 and 7 give 3, and 2.9 counts as 2.
 */
package unnamed;

public final class MinFunctionReference extends FunctionReferenceBase implements Function2 {

    public static final MinFunctionReference MIN = new MinFunctionReference(2, CoroutineRunner.class, "min", "min(II)I", 1);

    public MinFunctionReference(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return Math.min(((Number) o).intValue(), ((Number) o2).intValue());
    }
}

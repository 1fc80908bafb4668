// Stand-in under a descriptive name: kotlin.jvm.functions.Function1 as the settings screens hand an
// update of the settings to the view model.
package unnamed;

public interface SettingsUpdate extends kotlin.jvm.functions.Function1 {
    // Compile-only: the predicate of Modifier.all as merged library code (ValueVisitor) calls it.
    default Object evaluate(Object element) {
        throw new UnsupportedOperationException("merged library code");
    }
}

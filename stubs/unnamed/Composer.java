// Stand-in: the composer wrapper under the real name in this package, with the member names that
// ComposeLambda uses (see ComposerWrapper).
package unnamed;

public class Composer extends UiComposer {
    public Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    public final void end(boolean node) {
        endGroup(node);
    }

    // Compile-only: the composed clickable merged into ComposeLambda (library code) reads its
    // indication local through ModifierUtils.Spec.
    public final Object consume(Spec local) {
        // Always throws, whereas Compose's composer consume returns the local's current value.
        throw new UnsupportedOperationException("merged library code");
    }
}

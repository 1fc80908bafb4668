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
}

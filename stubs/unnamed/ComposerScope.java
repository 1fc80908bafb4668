// Stand-in: the composer wrapper under the name and members that VpnHelper's icon uses (see
// ComposerWrapper).
package unnamed;

public class ComposerScope extends ComposerWrapper {
    public ComposerScope(androidx.compose.runtime.Composer real) {
        super(real);
    }

    // shouldExecute with the shrinker's argument order
    public final boolean shouldExecute(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }

    @Override
    public ScopeUpdate endRestartGroup() {
        ScopeUpdate scope = ScopeUpdate.of(real.endRestartGroup());
        refresh();
        return scope;
    }
}

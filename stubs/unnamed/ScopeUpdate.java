// Stand-in: a restart scope as the shrunk code fills it, by assigning the restart lambda to a field
// (d, updater or block) after endRestartGroup. The real scope is given a forwarding lambda at once,
// which runs the assigned one with a wrapped composer when Compose recomposes.
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopeUpdate extends RestartScope implements ScopeUpdateScope {

    public ScopeUpdate(ScopeUpdateScope real) {
        real.updateScope((composer, changed) -> {
            // Takes d first, then updater, then block, whereas Compose's scope runs only the
            // lambda last given to updateScope.
            Object restart = d != null ? d : updater != null ? updater : block;
            if (restart != null) {
                ((Function2) restart).invoke(za0.of(composer), changed);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void updateScope(Function2 block) {
        this.block = block;
    }

    public static ScopeUpdate of(ScopeUpdateScope real) {
        return real == null ? null : new ScopeUpdate(real);
    }
}

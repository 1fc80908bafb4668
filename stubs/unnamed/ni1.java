// Stand-in under the shrinker's name: Row's measure policy.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/**
 * Passes its arguments unchanged to rowMeasurePolicy.
 */
public class ni1 {
    public static fn a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new fn(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}

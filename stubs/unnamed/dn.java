// Stand-in under the shrinker's name: Column's measure policy.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public class dn {
    public static fn a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new fn(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}

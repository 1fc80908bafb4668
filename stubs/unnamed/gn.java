// Stand-in under the shrinker's name: ColumnScope's weight (filling).
package unnamed;

import androidx.compose.ui.Modifier;

public class gn {
    public static cx0 a(Modifier modifier, float weight) {
        return new cx0(LayoutScopes.columnWeight(modifier, weight, true));
    }
}

// Stand-in under the shrinker's name: a Compose FontWeight (g Normal, i SemiBold).
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public final class z80 {
    public static final z80 g = new z80(FontWeight.Companion.getNormal());
    public static final z80 i = new z80(FontWeight.Companion.getSemiBold());

    public final FontWeight weight;
    public final int e;

    public z80(FontWeight weight) {
        this.weight = weight;
        this.e = weight.getWeight();
    }
}

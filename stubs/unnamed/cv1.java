// Stand-in under the shrinker's name: Compose's Stroke(width, miter, cap, join); the mask leaves the
// miter at its default. Cap and join 1 are round.
package unnamed;

public final class cv1 {
    public final androidx.compose.ui.graphics.drawscope.Stroke stroke;

    public cv1(float width, float miter, int cap, int join, int mask) {
        // The miter is always dropped, even unmasked.
        this.stroke = ComposeHelpers.stroke(width, cap, join);
    }
}

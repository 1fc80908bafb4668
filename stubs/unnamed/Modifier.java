// Stand-in: a Compose Modifier under the name that the lowered Java code in this package types it
// with; cx0, the modifier wrapper, is one.
package unnamed;

public interface Modifier extends androidx.compose.ui.Modifier {
    @Override
    Modifier then(androidx.compose.ui.Modifier other);
}

/*
 * Helpers that chain modifiers: one adds an indication block only when an indication exists, the
 * other adds a draw-behind block, and DefaultSpec is built once when the class loads.
 */
package unnamed;

import androidx.compose.foundation.Indication;
import kotlin.jvm.functions.Function1;

public abstract class ModifierUtils {
    public static final Spec DefaultSpec;

    public static final Modifier applyModifier(Modifier modifier, DispatcherHolder dispatcherHolder, Indication indication) {
        // With no indication the modifier comes back unchanged and dispatcherHolder is not used.
        if (indication == null) {
            return modifier;
        }
        return modifier.then(new ModifierBlock(dispatcherHolder, indication));
    }

    // Draws block behind the modifier's content (VpnHelper's app icon).
    public static final Modifier applyModifier(Modifier modifier, Function1 block) {
        return modifier.then(ComposeHelpers.drawBehind(block));
    }

    static {
        // DefaultSpec is created once during class initialisation, so every consumer of it sees
        // the same instance.
        ProviderFactory factory = new ProviderFactory((byte) 26);
        DefaultSpec = new Spec(factory, (byte) 0);
    }
}

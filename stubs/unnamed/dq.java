// Stand-in under the shrinker's name: Composer.Empty, what rememberedValue returns for a new slot.
package unnamed;

public class dq {
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();
}

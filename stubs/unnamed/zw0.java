// Stand-in under the shrinker's name: Modifier (the empty one) as the lowered code starts a chain.
package unnamed;

public class zw0 {
    public static final cx0 a = new cx0(androidx.compose.ui.Modifier.Companion);
}

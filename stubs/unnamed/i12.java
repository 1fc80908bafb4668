// Stand-in under the shrinker's name: material3's Text (see TextBridge).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public class i12 {
    public static void b(String text, Modifier modifier, long color, long fontSize, z80 fontWeight, Object fontFamily,
                         long letterSpacing, vy1 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
                         int minLines, Object onTextLayout, Composer composer, int changed, int changed1, int defaults) {
        // fontFamily, letterSpacing and onTextLayout are ignored, though Text applies them.
        TextBridgeKt.textBridge(text, modifier, color, fontSize, fontWeight == null ? null : fontWeight.weight,
                textAlign == null ? 0 : textAlign.value, lineHeight, overflow, softWrap, maxLines, minLines, defaults, composer, 0, 0);
    }
}

// Stand-ins under the shrinker's names: the window-insets selectors of the screens (y72: 7 status
// bars, 8 system bars, 9 navigation bars) and the padding element that takes one (vx1), and
// Arrangement.spacedBy (ad).
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class y72(@JvmField val tag: Byte) : da0 {
    override fun i(value: Any?): Any? = value
}

class vx1(block: da0) : cx0(
    when ((block as? y72)?.tag?.toInt()) {
        7 -> Modifier.statusBarsPadding()
        9 -> Modifier.navigationBarsPadding()
        else -> Modifier.systemBarsPadding()
    }
)

/**
 * Ignores alignmentCalculator, so spare space is never placed the way Arrangement.spacedBy with an
 * alignment places it.
 */
@Suppress("UNUSED_PARAMETER")
class ad(space: Float, alignmentCalculator: Any?) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

// Stand-ins under the descriptive names that the lowered Java UI code (ComposeLambda and its
// siblings) uses for Compose and the app's palette; each points at the shrinker-named stand-in that
// already does the work (i12 Text, cd2 padding and composable lambdas, w2/a70 node updates, ni1 Row
// policy, dj0 materialize, y92 colours).
@file:Suppress("UNUSED_PARAMETER")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight


// open, so that TextComposable is the same helper under its other name
open class Texts {
    companion object {
        @JvmStatic fun text(
            text: String, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long, fontWeight: z80?,
            fontFamily: Any?, letterSpacing: Long, textAlign: TextAlignment?, lineHeight: Long, overflow: Int,
            softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, composer: Composer, changed: Int,
            changed1: Int, defaults: Int,
        ) = i12.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign?.let { vy1(it.value) },
            lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, composer, changed, changed1, defaults)
    }
}

// A boxed TextAlign (3 Center, as vy1).
class TextAlignment(@JvmField val value: Int)

object Weights {
    @JvmField val MEDIUM = z80(FontWeight.Medium)
}

object Palette {
    @JvmField val ACCENT: Long = y92.d
    @JvmField val SECONDARY: Long = y92.h
    @JvmField val PRIMARY: Long = y92.g
    @JvmField val DISABLED: Long = y92.i
    @JvmField val muted: Long = y92.h
    @JvmField val danger: Long = y92.e
    @JvmField val LIGHT: Long = y92.g
}

object Modifiers {
    @JvmField val ROOT: cx0 = zw0.a
}

class EmptyModifier private constructor() : cx0(androidx.compose.ui.Modifier) {
    companion object {
        @JvmField val INSTANCE = EmptyModifier()
    }
}

object ComposeUtils {
    @JvmStatic fun padding(modifier: androidx.compose.ui.Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): cx0 =
        cd2.H(modifier, start, top, end, bottom, mask)

    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = cd2.J(key, block, composer)
}

fun interface VerticalAlignment : Alignment.Vertical

object ComposeDefaults {
    @JvmField val CENTER_VERTICALLY = VerticalAlignment { size, space -> w2.p.align(size, space) }
    @JvmField val SET_MEASURE_POLICY = w2.B
    @JvmField val SET_LOCALS = w2.A
    @JvmField val SET_HASH = w2.C
    @JvmField val SET_MODIFIER = w2.z
}

object RowPolicies {
    @JvmStatic fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        ni1.a(arrangement, alignment, composer, changed)
}

// The layout node's factory; the code only checks that it is there (UiComposer.createNode uses
// Compose's own). Merged library code (NodeElement) extends it as a modifier element's factory.
open class NodeFactory {
    open fun create(): UiNode = throw UnsupportedOperationException("merged library code")

    open fun update(node: UiNode) {}

    companion object {
        @JvmField val INSTANCE = NodeFactory()
    }
}

object Composables {
    @JvmStatic fun materialize(composer: Composer, modifier: androidx.compose.ui.Modifier): cx0 = dj0.W(composer, modifier)

    @JvmStatic fun attach(base: androidx.compose.ui.Modifier, element: androidx.compose.ui.Modifier): cx0 =
        cx0.of(base.then(element))

    // a titled section of the settings screens
    @JvmStatic @androidx.compose.runtime.Composable
    fun section(title: String, modifier: androidx.compose.ui.Modifier? = null, content: Any) = UiHelpers.section(title, modifier, content)
}

object Strings {
    @JvmStatic fun concat(value: Int, prefix: String, suffix: String): String = prefix + value + suffix
}

object Locals {
    @JvmField val DENSITY = LocalDensity
}

// The content lambdas' receivers (an animated content's, a button's, a list item's scope) under
// the names that the lowered code casts them to. It only checks them for null, so the bridges hand
// it ContentReceiver.
interface RowContext
interface ContentScope
interface ItemScope
object ContentReceiver : RowContext, ContentScope, ItemScope

interface StateValue : State<Any?>

class MutableStateValue(real: MutableState<Any?>) : MutableState<Any?> by real, MutableHolder, SnapshotValue, MutableStateHolder, qz0

// VpnHelper.drawIcon's box: the icon fills the space that its caller gives it.
class ModifierChain(real: androidx.compose.ui.Modifier) : cx0(real)

object ModifierFactory : cx0(androidx.compose.ui.Modifier)

object AlignmentTokens {
    @JvmField val CENTER: Alignment = Alignment.Center
}

object BoxModifiers {
    /**
     * The alignment is ignored and fillMaxSize is always appended; a Compose Box would place its
     * content by the alignment it is given.
     */
    @JvmStatic fun boxWith(modifier: androidx.compose.ui.Modifier, alignment: Alignment) =
        ModifierChain(modifier.then(ComposeHelpers.fillMaxSize()))
}

object ComposerSentinels {
    @JvmField val EMPTY: Any = dq.a
}

object IconContent {
    @JvmStatic @androidx.compose.runtime.Composable
    fun icon(modifier: androidx.compose.ui.Modifier) = androidx.compose.foundation.layout.Spacer(modifier)
}

// Stand-ins under the descriptive names that the settings screens' lowered code
// (SettingsScreenLambda, LabelRenderer, ComposeLayoutLambda, ActionTask) uses for Compose, kotlin
// and Android; each points at the real thing or at the stand-in that already does the work (cx0
// modifiers, w2/a70 node updates, lh Box policy, dp composable lambdas, i12 Text, y92 colours).
@file:Suppress("UNUSED_PARAMETER")

package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.lifecycle.viewModelScope

/**
 * Every compile-only member below throws this where the library would do its work.
 */
private fun unreached(): Nothing = throw UnsupportedOperationException("merged library code")

// Modifiers as the lowered code types them; cx0 is both.
interface UiModifier : Modifier

interface TextFormat : Modifier {
    override fun then(other: androidx.compose.ui.Modifier): TextFormat

    // Compile-only: Modifier.Element's foldIn and all as ValueVisitor (library code) overrides them.
    fun accept(block: FoldOperation, parent: Any?): Any? = unreached()

    /**
     * Like accept, this throws, whereas a Modifier.Element's all returns predicate(this) and its
     * foldIn returns operation(initial, this).
     */
    fun evaluateBoolean(context: SettingsUpdate): Boolean = unreached()
}

object ModifierRoot {
    @JvmField val EMPTY: cx0 = zw0.a
}

object PaddingModifiers {
    @JvmStatic fun padding(modifier: androidx.compose.ui.Modifier, horizontal: Float, vertical: Float): cx0 =
        cx0.of(ComposeHelpers.padding(modifier, horizontal, vertical))
}

// RowScope's weight(1f, true), made by ZeroOffsetFactory (RowScopeInstance).
class ScaledBrush(weight: Float, fill: Boolean) : cx0(LayoutScopes.rowWeight(androidx.compose.ui.Modifier, weight, fill))

// The inlined Box: its measure policy, ComposeUiNode's setters and Updater.set/reconcile.
class LayoutPolicy(real: MeasurePolicy) : MeasurePolicy by real

object BoxPolicies {
    @JvmStatic fun policyFor(alignment: Alignment, propagateMinConstraints: Boolean) = LayoutPolicy(lh.c(alignment, propagateMinConstraints))
}

object LayoutConstants {
    @JvmField val defaultAlignment: Alignment = w2.f
    @JvmField val setPolicy: (Any?, Any?) -> Any? = w2.B
    @JvmField val setLocals: (Any?, Any?) -> Any? = w2.A
    @JvmField val setKeyHash: (Any?, Any?) -> Any? = w2.C
    @JvmField val setModifier: (Any?, Any?) -> Any? = w2.z
}

object NodeHelpers {
    @JvmStatic fun apply(block: (Any?, Any?) -> Any?, composer: Composer, value: Any?) = a70.C(block, composer, value)

    @JvmStatic fun applyKeyHash(composer: Composer) = a70.B(composer)

    // Compile-only: a clickable row of material3 (SettingsScreenLambda case 2, library code).
    @JvmStatic fun renderRow(onClick: Func0, modifier: UiModifier, style: RowStyle, content: RowContent, composer: Composer, changed: Int): Unit = unreached()
}

object UiNodeFactory {
    @JvmField val instance = NodeFactory.INSTANCE
}

object ComposerSlots {
    @JvmField val EMPTY: Any = dq.a
}

object UnitResult

object UnitValue

// kotlin's function types under the names of the settings code.
interface Func0 : () -> Any?

interface Func1 : (Any?) -> Any?

interface Func2 : (Any?, Any?) -> Any?

interface Action3 : (Any?, Any?, Any?) -> Any?

// Compose's MutableState under the names the settings code casts it to (MutableStateValue is all).
interface SnapshotValue : StateValue

interface ValueHolder : StateValue

interface MutableHolder : MutableState<Any?>, ValueHolder

interface MutableStateHolder : MutableState<Any?>, StateValue

interface qz0 : MutableState<Any?>

// composableLambdaInstance under the settings code's name.
class ComposableBlock(key: Int, tracked: Boolean, block: Any) : dp(key, tracked, block) {
    // Compile-only: SettingsScreenLambda case 0 (library code) renders it directly.
    fun render(composer: Composer, changed: Int): Unit = unreached()
}

// A LazyColumn's content as ComposeLayoutLambda adds items to it.
class ListScope(@JvmField val real: LazyListScope) {
    companion object {
        @JvmStatic fun addItem(scope: ListScope, content: ComposableBlock) = scope.real.item {
            ComposableAdapter.call(content, ContentReceiver, androidx.compose.runtime.currentComposer, 0)
        }
    }
}

object Checks {
    @JvmStatic fun equal(first: Any?, second: Any?) = first == second

    @JvmStatic fun compare(first: Int, second: Int) = Integer.compare(first, second)

    @JvmStatic fun fail(message: String): Unit = throw IllegalArgumentException(message)

    @JvmStatic fun illegalState(message: String): Unit = throw IllegalStateException(message)

    // Compile-only: the failures of ActionTask's merged library kinds.
    @JvmStatic fun checkState(message: String): Unit = unreached()

    @JvmStatic fun checkIndex(message: String): Unit = unreached()

    @JvmStatic fun checkRange(message: String): Unit = unreached()
}

class TextComposable : Texts()

object ThemeColors {
    @JvmField val primary: Long = y92.g
    @JvmField val secondary: Long = y92.h
}

object Units {
    @JvmStatic fun sp(value: Int): Long = a70.s(value)
}

object StringHelpers {
    @JvmStatic fun concat(first: String, second: String, third: String) = first + second + third

    @JvmStatic fun joinParts(first: String, second: Int, third: String, fourth: Int, fifth: String) = first + second + third + fourth + fifth

    @JvmStatic fun appendAndBuild(builder: StringBuilder, text: String, suffix: String) = builder.append(text).append(suffix).toString()
}

class LabeledOption(first: Any?, second: Any?) : TrafficSnapshot(first, second)

// The system clipboard as the settings hand it to the report (ActionTask 13).
interface ClipboardOwner

interface ClipboardProvider {
    fun get(): android.content.ClipboardManager
}

class ClipboardHandle(private val context: Context) : ClipboardOwner, ClipboardProvider {
    override fun get() = context.getSystemService(android.content.ClipboardManager::class.java)!!
}

// The viewModelScope and Dispatchers.IO of ActionTask 12.
object Scopes {
    @JvmStatic fun viewModelScope(viewModel: androidx.lifecycle.ViewModel) = viewModel.viewModelScope

    // Compile-only: a scope of merged WorkManager code (LaunchHandler).
    @JvmStatic fun of(context: TaskContext): Any? = unreached()
}

object PingResults {
    @JvmField val EMPTY: Map<String, com.fenrorio.app.core.LatencyResult> = emptyMap()
}

// Compile-only: the library code merged into SettingsScreenLambda cases 0-2 (an observed Box, a
// panel, a clickable row).
interface SlotContent {
    fun renderSlot(onAction: Func0, composer: Composer, changed: Int)
}

class PanelState
class PanelSpec
class PanelContent
class RowStyle
class RowContent

object ComposeFlags {
    @JvmStatic fun updateChangedFlags(flags: Int) = o50.G(flags)

    @JvmStatic fun renderPanel(state: PanelState, modifier: UiModifier, spec: PanelSpec, content: PanelContent, composer: Composer, changed: Int): Unit = unreached()
}

// The settings' coroutine scope (rememberCoroutineScope) under RefreshLambda's name.
class TaskScope(real: kotlinx.coroutines.CoroutineScope) : kotlinx.coroutines.CoroutineScope by real

object DateFormats {
    @JvmStatic fun formatDate(millis: Long) = formatTime(millis)
}

// Compile-only: Box's placement of its children (ComposeLayoutLambda mode 0, library code).
class MeasureResult {
    /**
     * Always 0 here, unlike the Placeable that Compose's measure returns, whose width and height
     * are the measured size.
     */
    @JvmField val width = 0
    @JvmField val height = 0
}

class IntrinsicMeasurable {
    fun measure(constraints: Long): MeasureResult = unreached()
}
class PlacementScope {
    companion object {
        @JvmStatic fun place(scope: PlacementScope, placeable: PlaceableNode, position: Long): Unit = unreached()
    }
}

class MeasureScopeNode {
    fun getLayoutDirection(): androidx.compose.ui.unit.LayoutDirection = unreached()
}

class IntHolder {
    @JvmField val value = 0
}

class AlignmentHolder {
    @JvmField val alignment: Alignment? = null
}

object BoxPlacement {
    @JvmStatic fun placeChild(scope: PlacementScope, placeable: MeasureResult, measurable: IntrinsicMeasurable,
                              direction: androidx.compose.ui.unit.LayoutDirection, left: Int, right: Int, alignment: Alignment?): Unit = unreached()
}

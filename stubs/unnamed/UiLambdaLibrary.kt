// Compile-only stand-ins: names that only the library code merged into ComposableLambda and
// ComposeLambda uses (a lazy layout's item holder, an animated offset, a row scope of the settings,
// the font span resolver, a mutex's owner). Nothing in the app creates those cases; the app runs the real library instead.
@file:Suppress("UNUSED_PARAMETER")

package unnamed

private fun unreached(): Nothing = throw UnsupportedOperationException("merged library code")

interface ps

class qs {
    @JvmField val a: MutableList<Any?> = ArrayList()

    fun a(metrics: ps, composer: za0, changed: Int): Unit = unreached()
}

object us1 {
    @JvmStatic fun b(state: s90): Any = unreached()
}

interface wt1 {
    fun getValue(): Any?
}

interface g52

object bn1 {
    @JvmField val b: g52? = null
    @JvmField val c: Long = 0L
}

class jb

class aa(value: Any?, spec: g52?, threshold: Any?, mask: Int) {
    @JvmField val c: jb = unreached()
}

class f(state: wt1, animatable: aa, continuation: Any?, tag: Byte) : ha0 {
    override fun f(first: Any?, second: Any?): Any = unreached()
}

class an1(state: jb, tag: Byte) : s90 {
    override fun invoke(): Any = unreached()
}

// RowScope as the info row's content (ComposableLambda case 3) takes it; a is weight(1f).
object pi1 {
    @JvmStatic fun a(scope: pi1): cx0 = zn0(1f, true)
}

class px1

class x80 {
    @JvmField val a: Int = 0
}

class y80 {
    @JvmField val a: Int = 0
}

class ht1 {
    @JvmField val a: a12? = null
    @JvmField val b = 0L
    @JvmField val g: String? = null
    @JvmField val h = 0L
    @JvmField val i: df? = null
    @JvmField val j: GeometricTransform? = null
    @JvmField val l = 0L
    @JvmField val m: xz1? = null
    @JvmField val n: jq1? = null
    @JvmField val c: z80? = null
    @JvmField val d: x80? = null
    @JvmField val e: y80? = null
    @JvmField val f: px1? = null
}

class r52 {
    @JvmField val e: Any? = null
}

interface k80 {
    fun b(family: px1?, weight: z80, style: Int, synthesis: Int): r52
}

class s7 {
    @JvmField val i: Any? = null
    @JvmField var n: gc? = null
}

class r7 {
    @JvmField val f: Any? = null
}

class m80(typeface: android.graphics.Typeface, tag: Byte)

class LockOwner

class Owner {
    @JvmField var cache: ItemMap? = null

    fun getPlacementScope(): PlacementScope = unreached()

    fun release(owner: Any?): Unit = unreached()

    companion object {
        @JvmField val OWNER_UPDATER: java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Owner, Any?>? = null
    }
}

// ComposeLambda's merged cases 1-4, 6-8, 11 and its default: a coroutine handler, a composed
// clickable, text selection, drag and pointer-input modifiers, a session's closer. WorkManager's
// update of a work spec (WorkStateUpdater) builds one.
open class ActionLambda(dao: Any?, spec: Any?) {
    open fun onError(error: Throwable): Unit = unreached()
}

class DispatcherHolder : androidx.compose.foundation.interaction.MutableInteractionSource by
    androidx.compose.foundation.interaction.MutableInteractionSource() {
    companion object {
        // Dispatchers.IO under the same name (ActionTask 12's log export)
        @JvmField val io = kotlinx.coroutines.Dispatchers.IO

        // Compile-only: a scheduler's dispatcher of merged library code (Defaults).
        @JvmField val dispatcher: Dispatcher? = null
    }
}

class Rect() {
    constructor(left: Float, top: Float, right: Float, bottom: Float) : this()

    @JvmField val tracker: Rect = unreached()
    @JvmField val active: Boolean = false
    @JvmField val value: TextValue = unreached()
    @JvmField val selectionManager: SelectionManager = unreached()
    @JvmField val owner: Rect = unreached()
    @JvmField val input: Rect = unreached()

    fun record(offset: Int): Unit = unreached()

    fun update(value: TextValue): Unit = unreached()
}

class TextValue(@JvmField val annotatedText: TextValue?, @JvmField val selection: Long, composition: Any?) {
    @JvmField val text: String = ""
}

object TextRanges {
    @JvmField val EMPTY: Int = 0
    @JvmField val DEFAULT: Int = 0

    @JvmStatic fun min(range: Long): Int = unreached()
}

enum class HandleState { None }

class SelectionManager {
    fun enter(show: Boolean): Unit = unreached()

    fun setVisible(visible: Boolean): Unit = unreached()

    fun setHandle(handle: HandleState): Unit = unreached()
}

class PointerTracker {
    @JvmField val velocity: PointerTracker? = null

    fun add(position: Long, marker: Marker): Unit = unreached()
}

class PointerChange {
    @JvmField val position: Long = 0L
}

class DragDelta

class Marker {
    companion object {
        @JvmField val MOVE = Marker()
    }
}

class GestureState

class GestureCallback

class GestureConfig

object Gestures {
    @JvmField val DEFAULT = GestureConfig()
}

class GestureModifier(onStart: Function0, onDrag: kotlin.jvm.functions.Function1<*, *>, tag: Byte) :
    androidx.compose.ui.Modifier.Element

class PackedOffset(value: Long)

object StateFactory {
    @JvmStatic fun mutableStateOf(value: Any?): Any = unreached()

    @JvmStatic fun stateOf(value: Float?): SnapshotValue = unreached()

    @JvmStatic fun rememberUpdated(value: Any?, composer: androidx.compose.runtime.Composer): MutableStateValue = unreached()
}

class StateLambda(state: GestureState, offset: MutableStateValue, tag: Byte) : Function0 {
    override fun invoke(): Any = unreached()
}

class SelectionLambda(manager: SelectionManager, offset: MutableStateValue, tag: Byte) : Function0 {
    override fun invoke(): Any = unreached()
}

class DragLambda(density: androidx.compose.ui.unit.Density, offset: MutableStateValue, tag: Byte) :
    kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any = unreached()
}

class EffectLambda(state: MutableStateValue, tag: Byte) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any = unreached()
}

class PointerInputHandler(scope: kotlinx.coroutines.CoroutineScope, pressed: MutableStateValue, callback: MutableStateValue) :
    androidx.compose.ui.input.pointer.PointerInputEventHandler {
    override suspend fun androidx.compose.ui.input.pointer.PointerInputScope.invoke(): Unit = unreached()
}

object PointerInputs {
    @JvmStatic fun pointerInput(modifier: androidx.compose.ui.Modifier, key: Any?, handler: androidx.compose.ui.input.pointer.PointerInputEventHandler): cx0 =
        unreached()
}

class Session {
    fun close(): Unit = unreached()
}


// ModifierUtils' indication local and element (a composed clickable's, merged library code); the
// local is created when ModifierUtils loads, so these construct without failing.
class ProviderFactory(tag: Byte)

class Spec(factory: ProviderFactory, tag: Byte)

class ModifierBlock(holder: DispatcherHolder?, indication: androidx.compose.foundation.Indication) :
    androidx.compose.ui.Modifier.Element

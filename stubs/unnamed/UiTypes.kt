// Stand-ins under the shrinker's names that only the Kotlin UI code uses: each is the real type.
package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.DialogProperties
import kotlin.coroutines.CoroutineContext
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope

typealias eu = CoroutineScope

typealias y2 = androidx.compose.ui.Alignment

typealias ey = DialogProperties

typealias cd0 = HapticFeedback

typealias mq1 = Shape

typealias vm0 = LayoutDirection

typealias iv0 = MeasurePolicy

typealias fr = ContentScale

typealias ng = ColorFilter

typealias f61 = Painter

typealias vf0 = Indication

typealias e20 = DurationUnit

typealias vt = CoroutineContext

typealias mz<A, B> = Pair<A, B>

typealias ty0 = MutableInteractionSource

fun ty0(): MutableInteractionSource = MutableInteractionSource()

// State.value as the decompiled Kotlin reads and writes it.
fun <T> androidx.compose.runtime.State<T>.getValue(): T = value

fun <T> androidx.compose.runtime.MutableState<T>.setValue(value: T) {
    this.value = value
}

// Compose's CompositionLocals (h density, n layout direction, l haptics).
object xq {
    val h = androidx.compose.ui.platform.LocalDensity
    val n = androidx.compose.ui.platform.LocalLayoutDirection
    val l = androidx.compose.ui.platform.LocalHapticFeedback
}

// kotlin.Pair's first and second under the shrinker's names.
val <A, B> Pair<A, B>.a: A
    get() = first

val <A, B> Pair<A, B>.b: B
    get() = second

// CoroutineContext.get under the shrinker's name.
fun CoroutineContext.o(key: CoroutineContext.Key<*>): Any? = get(key)

// Compile-only: kotlinx's exception handler as merged coroutine code reads it.
interface yt {
    fun p(context: CoroutineContext, exception: Throwable)
}

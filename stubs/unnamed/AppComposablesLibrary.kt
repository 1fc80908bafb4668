// Compile-only stand-ins: names that only the library code merged into AppComposables.kt uses
// (a copy of ui's Dialog and material3's AlertDialog, of the runtime's buildContext, of
// accessibility, coroutine, text and duration helpers). The app runs the real library instead; none
// of these is reached.
package unnamed

import android.view.KeyEvent
import android.view.accessibility.AccessibilityNodeInfo

private fun unreached(): Nothing = throw UnsupportedOperationException("merged library code")

class a8(@Suppress("UNUSED_PARAMETER") type: Int)

class k22(@Suppress("UNUSED_PARAMETER") size: Int, @Suppress("UNUSED_PARAMETER") keys: LongArray, @Suppress("UNUSED_PARAMETER") values: Array<Any?>)

class k30(@Suppress("UNUSED_PARAMETER") name: String, @Suppress("UNUSED_PARAMETER") tag: Byte)

class d80(@Suppress("UNUSED_PARAMETER") tag: Byte)

interface ko0

class xy(@Suppress("UNUSED_PARAMETER") onClick: ko0) : cx0(androidx.compose.ui.Modifier)

class k2(@Suppress("UNUSED_PARAMETER") callback: ha0) : cx0(androidx.compose.ui.Modifier)

class g61(
    @Suppress("UNUSED_PARAMETER") painter: f61,
    @Suppress("UNUSED_PARAMETER") alignment: y2,
    @Suppress("UNUSED_PARAMETER") contentScale: fr,
    @Suppress("UNUSED_PARAMETER") alpha: Float,
    @Suppress("UNUSED_PARAMETER") colorFilter: ng,
) : cx0(androidx.compose.ui.Modifier)

class xl(@Suppress("UNUSED_PARAMETER") indication: vf0?, @Suppress("UNUSED_PARAMETER") enabled: Boolean, @Suppress("UNUSED_PARAMETER") onClick: s90)

object sf0 {
    fun a(@Suppress("UNUSED_PARAMETER") modifier: cx0, @Suppress("UNUSED_PARAMETER") source: ty0, @Suppress("UNUSED_PARAMETER") indication: vf0?): cx0 = unreached()
}

class r21(@JvmField val a: Long) {
    companion object {
        fun e(@Suppress("UNUSED_PARAMETER") first: Long, @Suppress("UNUSED_PARAMETER") second: Long): Long = unreached()
    }
}

object as0 {
    fun b(message: String): Nothing = throw UnsupportedOperationException(message)
}

class im(@JvmField val a: Int, @JvmField val b: Int)

class SemanticsConfig {
    fun g(@Suppress("UNUSED_PARAMETER") key: Any?): Any? = unreached()

    fun c(@Suppress("UNUSED_PARAMETER") key: Any?): Boolean = unreached()
}

class SemanticsHolder(@JvmField val e: SemanticsConfig)

class SemanticsBounds {
    fun c(): Long = unreached()
}

abstract class yn1 {
    abstract fun k(): SemanticsHolder

    abstract fun g(): SemanticsBounds

    companion object {
        fun j(@Suppress("UNUSED_PARAMETER") mode: Int, @Suppress("UNUSED_PARAMETER") node: yn1): List<*> = unreached()
    }
}

object co1 {
    val K: Any? = null
    val e: Any? = null
    val f: Any? = null
}

class p1(@JvmField val a: AccessibilityNodeInfo)

object a20 {
    fun e(@Suppress("UNUSED_PARAMETER") first: Long, @Suppress("UNUSED_PARAMETER") second: Long): Long = unreached()

    fun d(@Suppress("UNUSED_PARAMETER") value: Long): Boolean = unreached()

    fun f(@Suppress("UNUSED_PARAMETER") value: Long, @Suppress("UNUSED_PARAMETER") unit: e20): Long = unreached()
}

object px {
    fun J(@Suppress("UNUSED_PARAMETER") value: Long, @Suppress("UNUSED_PARAMETER") unit: e20): Long = unreached()
}

object c80 {
    fun B(@Suppress("UNUSED_PARAMETER") event: KeyEvent): Long = unreached()
}

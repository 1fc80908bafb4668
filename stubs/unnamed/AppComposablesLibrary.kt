// Compile-only stand-ins: names that only the library code merged into AppComposables.kt uses
// (a copy of ui's Dialog and material3's AlertDialog, of the runtime's buildContext, of
// accessibility, coroutine, text and duration helpers). The app runs the real library instead; none
// of these is reached.
package unnamed

import android.view.KeyEvent
import android.view.accessibility.AccessibilityNodeInfo

/**
 * Every stubbed method and getter throws through this instead of doing the library's work. Only
 * classes whose fields hold plain values, nulls or fresh mutable states can be built without
 * throwing.
 */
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


// The copy of ui's Dialog (AppPopup) and SimpleLayout.

class PopupView {
    @JvmField val o: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(null)
    @JvmField var s: Boolean = false

    fun setParentCompositionContext(@Suppress("UNUSED_PARAMETER") parent: Any?): Unit = unreached()

    fun e(): Unit = unreached()
}

@Suppress("UNUSED_PARAMETER")
class gy(onDismiss: s90, properties: ey, view: android.view.View, layoutDirection: vm0, density: jx, id: java.util.UUID) {
    /**
     * Building a gy throws at once, because this field's initializer calls unreached.
     */
    @JvmField val l: PopupView = unreached()
}

@Suppress("UNUSED_PARAMETER")
class z5(content: Any?, tag: Byte) : ha0 {
    override fun f(first: Any?, second: Any?): Any? = unreached()
}

@Suppress("UNUSED_PARAMETER")
class a6(layout: gy, tag: Byte) : da0 {
    override fun i(value: Any?): Any? = unreached()
}

@Suppress("UNUSED_PARAMETER")
class b6(layout: gy, onDismiss: s90, properties: ey, layoutDirection: vm0, tag: Byte) : s90 {
    override fun invoke(): Any? = unreached()
}

object f6 {
    val b: Any? = null
}

// The copy of material3's AlertDialog (AppAlertDialog).

object rq1 {
    fun a(@Suppress("UNUSED_PARAMETER") key: Any?, @Suppress("UNUSED_PARAMETER") composer: za0): mq1 = unreached()
}

object wm {
    fun c(@Suppress("UNUSED_PARAMETER") key: Any?, @Suppress("UNUSED_PARAMETER") composer: za0): Long = unreached()
}

object v2 {
    @Suppress("UNUSED_PARAMETER")
    fun c(
        onDismiss: s90, confirm: dp, modifier: cx0, dismiss: ha0, title: ha0, text: ha0?, shape: mq1,
        containerColor: Long, iconColor: Long, titleColor: Long, textColor: Long, properties: ey,
        composer: za0, changed: Int, changed1: Int,
    ): Unit = unreached()
}

@Suppress("UNUSED_PARAMETER")
class w3(
    onDismiss: s90, confirm: dp, modifier: cx0, dismiss: ha0, title: ha0, text: ha0?, shape: mq1,
    containerColor: Long, iconColor: Long, titleColor: Long, textColor: Long, properties: ey,
    changed: Int, defaults: Int,
) : ha0 {
    override fun f(first: Any?, second: Any?): Any? = unreached()
}

// The copy of the runtime's buildContext (rememberLayoutSnapshot).

object iq {
    val e: Any? = null

    @JvmStatic fun b(@Suppress("UNUSED_PARAMETER") message: String): Unit = unreached()
}

object ds1 {
    fun y(@Suppress("UNUSED_PARAMETER") writer: Any?): Unit = unreached()
}

interface eb0 {
    val a: Any?
}

@Suppress("UNUSED_PARAMETER")
class zg1(wrapped: Any?, after: Int) : eb0 {
    override val a: Any? get() = unreached()
}

@Suppress("UNUSED_PARAMETER")
class wa0(context: xa0) {
    @JvmField val e: xa0 = context
}

@Suppress("UNUSED_PARAMETER")
class xa0(composer: za0, keyHash: Long, collecting: Any?, sourceInfo: Any?, observer: Any?) {
    @JvmField val f: androidx.compose.runtime.MutableState<Any?> = androidx.compose.runtime.mutableStateOf(null)
}

// The copy of coroutine internals (awaitCancellation, withSuspendingCall, the dispatcher and the
// exception handlers).

@Suppress("UNUSED_PARAMETER")
class yj(mode: Int, delegate: Any?) {
    fun u(): Unit = unreached()

    fun h(value: Any?): Unit = unreached()

    fun t(): Any? = unreached()

    fun w(handler: y7): Unit = unreached()

    val i: vt get() = unreached()
}

@Suppress("UNUSED_PARAMETER")
class ot1(continuation: Any?, context: Any?)

interface tw {
    @Suppress("UNUSED_PARAMETER")
    fun i(timeMillis: Long, continuation: yj): Unit = unreached()
}

object uv {
    val a: tw get() = unreached()
}

object zt {
    val a: List<Any?> get() = unreached()
}

@Suppress("UNUSED_PARAMETER")
class zx(context: Any?) : Throwable()

object k5 {
    val f = androidx.compose.ui.platform.LocalView
}

typealias jx = androidx.compose.ui.unit.Density

// The lambda groups of the composable singletons at the top of AppComposables.kt, which nothing reads.
class fp(@Suppress("UNUSED_PARAMETER") tag: Byte)

class pn(@Suppress("UNUSED_PARAMETER") tag: Byte)

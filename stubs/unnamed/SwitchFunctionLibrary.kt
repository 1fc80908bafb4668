// Compile-only stand-ins: names that only the library code merged into SwitchFunction uses (its
// cases 0-22, 24, 27, 28: composition bookkeeping, snapshot observers, sheet anchors, text
// selection, flow checks, semantics ordering). Nothing in the app creates those cases; the app
// runs the real library instead.
@file:Suppress("UNUSED_PARAMETER")

package unnamed

/**
 * Every member below that calls this throws instead of doing the library's work, so these names
 * compile but run nothing.
 */
private fun unreached(): Nothing = throw UnsupportedOperationException("merged library code")

open class RestartTarget {
    fun b(changed: Int, composer: za0): Unit = unreached()

    fun a(changed: Int, composer: za0): Unit = unreached()
}

class r : RestartTarget()
class dy : RestartTarget()
class mg0 : RestartTarget()
class gw0 : RestartTarget()
class kb1 : RestartTarget()
class s02

class hl1 {
    fun D0(): kotlinx.coroutines.CoroutineScope = unreached()
}

class p0(owner: hl1, first: Float, second: Float, continuation: Any?) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any = unreached()
}

class jf1() {
    constructor(left: Float, top: Float, right: Float, bottom: Float) : this()

    fun j(offset: Long): jf1 = unreached()

    companion object {
        @JvmField val e = jf1()
    }

    fun h(other: jf1): Boolean = unreached()

    fun a(point: Long): Boolean = unreached()

    fun c(): Long = unreached()
}

class pn1

object qn1 {
    @JvmStatic fun a(holder: pn1, value: Long): Boolean = unreached()
}

class gj1 {
    fun d(value: Any): Boolean = unreached()
}

class dj1 {
    @JvmField val f: gj1? = null
}

open class ax0 : cx0(androidx.compose.ui.Modifier)

class cq : ax0() {
    @JvmField val a: ia0 = unreached()
}

class mp
class we1 {
    fun c(): Unit = unreached()
}

class lz0 {
    @JvmField val a: LongArray = LongArray(0)
    @JvmField val b: Array<Any?> = arrayOfNulls(0)

    fun k(value: Any?): Unit = unreached()

    fun a(value: Any?): Unit = unreached()

    fun b(value: Any?): Unit = unreached()
}

object fk1 {
    @JvmField val a: lz0? = null
}

class bg1 {
    @JvmField var h: lz0? = null
    @JvmField val f: lz0 = unreached()

    fun e(value: eb0): Unit = unreached()
}

class oz1 {
    @JvmField val b: Any? = null
}

class a02 {
    fun e(value: Long): Unit = unreached()
}

class oa1 {
    fun a(): Unit = unreached()
}

class li0 {
    @JvmField val a: Long = 0L
}

enum class lr1 { Hidden, Expanded, PartiallyExpanded }

class uu0(anchors: Map<*, *>)

class kr1 {
    @JvmField val a: Boolean = false
    @JvmField val d: kr1 = unreached()
    @JvmField val h: androidx.compose.runtime.State<Any?> = unreached()
}

class am1 {
    @JvmField val c: Boolean = false
}

class vl1 {
    @JvmField val f: SelectableText = unreached()

    fun c(start: Int, end: Int): Any = unreached()
}

class SelectableText {
    @JvmField val a: SelectableText = unreached()
    @JvmField val f: String = ""
}

class gs1

class rf1 {
    @JvmField var e: Any? = null
}

class kz0 {
    @JvmField val a: LongArray = LongArray(0)
    @JvmField val b: Array<Any?> = arrayOfNulls(0)
}

class ly0 {
    @JvmField val a: Any = Any()
    @JvmField val b: kz0 = unreached()
}

class x9(values: Set<*>, registry: Any?, job: rf1, tag: Byte) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any = unreached()

    fun i(value: Any?): Unit = unreached()
}

class no1 {
    fun c(value: Any?): Unit = unreached()
}

enum class ze1 { Idle }

open class gk1 {
    @JvmField val e: lz0 = unreached()
}

class eu1 {
    fun e(flag: Int): Boolean = unreached()
}

class df1 {
    @JvmField val c: Any = Any()
    @JvmField val u: androidx.compose.runtime.State<Any?> = unreached()
    @JvmField val h: lz0 = unreached()

    fun y(): Any? = unreached()
}

interface ut

interface tt {
    fun getKey(): ut
}

class ui1 {
    @JvmField val i: ui1 = unreached()

    fun o(key: ut): tt? = unreached()
}

interface uj0

open class kk1 : uj0

interface gl {
    fun getParent(): uj0?
}

object rd {
    @JvmField val a: rd = this

    fun getObjectVolatile(target: Any, offset: Long): Any? = unreached()
}

object ck0 {
    @JvmField val e: Long = 0L
}

class qf1 {
    @JvmField var e: Any? = null
}

class um0 {
    fun u(other: um0, offset: Long): Long = unreached()

    fun N(): Long = unreached()
}

class ny0 {
    fun c(): um0? = unreached()
}

class sr1 {
    @JvmField val a: Any = Any()
    @JvmField val b: Any? = null
    @JvmField val d: lz0? = null
    @JvmField val f: no1? = null
}

class zs1 {
    @JvmField val a: zs1? = null
    @JvmField val b: java.util.concurrent.atomic.AtomicReference<Any?> = java.util.concurrent.atomic.AtomicReference()

    fun b(): Boolean = unreached()

    fun i(block: Any?): Unit = unreached()
}

class jb1(cache: zs1, tag: Byte)


// Case 23 binds a status view (not Compose) that nothing in the app creates.
class Host {
    @JvmField val options: Any? = null
    lateinit var holder: Holder
    @JvmField var root: Slot? = null
    @JvmField var ids: IntArray? = null
    @JvmField var records: Records? = null

    fun measure(first: Any?, second: Any?): Unit = unreached()

    fun snapshot(): i61? = unreached()
}

class Holder {
    @JvmField var token: Token? = null
    @JvmField var flag = false
}
class Status
class SubscriptionState
class SwitchAction(host: Host, context: android.content.Context, tag: Byte)

object StatusView {
    @JvmStatic fun bind(holder: Holder, context: android.content.Context, flag: Boolean, status: Status?, state: SubscriptionState?,
        options: Any?, action: SwitchAction): Unit = unreached()
}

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

class pi1 {
    companion object {
        @JvmStatic fun a(scope: pi1): cx0 = unreached()
    }
}

class px1

class x80 {
    @JvmField val a: Int = 0
}

class y80 {
    @JvmField val a: Int = 0
}

class ht1 {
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
    fun release(owner: Any?): Unit = unreached()

    companion object {
        @JvmField val OWNER_UPDATER: java.util.concurrent.atomic.AtomicReferenceFieldUpdater<Owner, Any?>? = null
    }
}

// Compile-only stand-ins: the library code that the shrinker merged into ActionTask's kinds 0-10
// and its default (Compose's bring-into-view, lazy layout intervals and text layout, WorkManager's
// network constraint, a view root's registry). The app only builds ActionTask's kinds 11-13, so
// nothing here runs; each name has just the members that those branches name.
@file:Suppress("UNUSED_PARAMETER")

package unnamed

import android.net.ConnectivityManager
import android.os.Parcel
import android.view.View
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/**
 * Every stubbed method and getter ends here, so any call throws instead of doing the work of the
 * library code it imitates. Only the plain fields, the constants and the equality helpers give
 * values.
 */
private fun unreached(): Nothing = throw UnsupportedOperationException("merged library code")

class Releasable {
    fun releaseSync(): Unit = unreached()
}

class Pool {
    @JvmField val counter = AtomicInteger()
}

class Entry {
    @JvmField val index = 0
}

class h32 {
    fun b(): Boolean = unreached()
}

class Bounds(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

class Requester {
    lateinit var node: ViewportNode

    companion object {
        @JvmStatic fun findTarget(requester: Requester, coordinates: Coordinates, bounds: Bounds): jf1? = unreached()
    }
}

class ViewportNode {
    @JvmField var placedSize = 0L
    @JvmField var pending = false
    @JvmField val pendingRect = AtomicReference<Any?>()
    lateinit var requesters: RequesterList

    fun calculateOffset(rect: jf1, visible: jf1?, size: Long): Long = unreached()

    fun visibleBounds(): jf1? = unreached()

    fun computeOffset(position: Position, size: Long): Long = unreached()

    companion object {
        @JvmStatic fun canScrollTo(node: ViewportNode, rect: jf1, first: Long, second: Long, mask: Int): Boolean = unreached()
    }
}

object LongUtils {
    @JvmStatic fun isEqual(first: Long, second: Long) = first == second
}

class OffsetState {
    @JvmField var value = 0L
}

class Position

class RequesterList {
    lateinit var vector: sz0
}

class sz0 {
    @JvmField var g = 0
    @JvmField var e: Array<Any?> = arrayOfNulls(0)

    fun k(index: Int): Any? = unreached()
}

class Completion {
    fun resume(value: Any?): Unit = unreached()
}

class RequestEntry {
    @JvmField val source = AtomicReference<Any?>()
    lateinit var completion: Completion
}

class Token
class Records

// A text layout's slot (ActionTask kind 4) and MutatorMutex's slot (ScopedSlotWork).
class Slot {
    val id: SlotMutex get() = unreached()
    val latch: AtomicReference<ScopeGuard?> get() = unreached()

    fun attach(guard: ScopeGuard): Unit = unreached()
}

class SlotMutex {
    suspend fun await(): Unit = unreached()

    fun release(owner: Any?): Unit = unreached()
}

class ScopeGuard(context: ExecutionContext, job: Job2)

interface DispatcherProvider {
    val state: Map<Any?, Any?>
}

object ContextKeys {
    @JvmField val JOB: Any? = null
}

class Controller {
    @JvmField var active = false
}

abstract class ConnectionCallback : ConnectivityManager.NetworkCallback()

class Logging {
    fun debug(tag: String, message: String): Unit = unreached()

    companion object {
        @JvmStatic fun instance(): Logging = unreached()
    }
}

object LogTags {
    const val TAG = "NetworkRequestConstraintController"
}

class Cell {
    @JvmField var value: Any? = null
    @JvmField var state: Any? = null
}

class StateHolder {
    lateinit var delegate: StateBox

    fun getValue(): Any? = unreached()
}

class StateBox {
    fun getValue(): Any? = unreached()
}

class rp0 {
    lateinit var e: Cell
}

class Listener

class IntervalSnapshot {
    lateinit var intervals: x6
}

open class ei0 {
    @JvmField var e = 0
    @JvmField var f = 0
}

class RangeState : ei0()

class x6 {
    @JvmField var a = 0
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
}

object Tables {
    @JvmField val EMPTY: Any? = null
}

class Table(size: Int) {
    fun put(key: Int, value: Any?): Unit = unreached()
}

class Measured {
    fun bounds(): jf1? = unreached()

    companion object {
        @JvmStatic fun findIndex(start: Int, intervals: sz0): Int = unreached()
    }
}

class Interval {
    @JvmField val start = 0
    @JvmField val length = 0
    lateinit var cell: Cell
}

class cw(index: Int)

class IntervalResult(flow: rp0, snapshot: IntervalSnapshot, listener: Listener, list: x6)

object EmptyArrays {
    @JvmField val LONGS = LongArray(0)
}

class ItemMap {
    fun get(key: Any?): Any? = unreached()

    fun put(key: Any?, value: Any?): Unit = unreached()
}

class ItemState(owner: Owner) {
    @JvmField var dirty = false
}

enum class Expansion { Expanded }

class SectionStore {
    @JvmField val state: Map<Any?, Any?> = emptyMap()
}

class Section {
    lateinit var store: SectionStore
}

class ExpandTask(section: Section, continuation: Any?, tag: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = unreached()
}

class LayoutKey {
    fun resolve(constraints: Any?, minimum: Any?, maximum: Any?): Measured? = unreached()
}

class LayoutSpec {
    lateinit var key: LayoutKey
    @JvmField var constraints: Any? = null
    @JvmField var minimum: Any? = null
    @JvmField var maximum: Any? = null
    @JvmField var measured: Measured? = null
    @JvmField var visible = false
}

class Invalidator {
    fun invalidate(): Unit = unreached()
}

// A layout's coordinates (FloatTransformer) and a visibility tracker (ActionTask kind 9).
class Coordinates {
    @JvmField var lastKey: LayoutKey? = null
    @JvmField var lastVisible = false
    @JvmField var lastRect: jf1? = null
    @JvmField var pendingBounds: jf1? = null
    @JvmField var initialized = false
    lateinit var invalidator: Invalidator

    fun getSize(): Long = unreached()

    fun localPositionOf(source: Coordinates, position: Long): Long = unreached()

    companion object {
        @JvmField val DEFAULT_SPEC = LayoutSpec()
    }
}

class BoundsData {
    @JvmField val left = 0f
    @JvmField val top = 0f
    @JvmField val right = 0f
    @JvmField val bottom = 0f
}

object Geometry {
    @JvmStatic fun toBounds(rect: jf1): BoundsData = unreached()
}

class Input

class Tracker {
    @JvmField var anchor = 0

    fun scrollBy(delta: Int): Unit = unreached()

    fun positionOf(input: Input): Int = unreached()
}

class Source {
    fun fetch(index: Int?): List<Any?> = unreached()

    fun hasMore(): Boolean = unreached()
}

class Segment(@JvmField val start: Int, key: Any?, @JvmField val index: Int?)

class ListResult(list: List<*>, hasMore: Boolean)

abstract class HostView(context: android.content.Context) : View(context)

abstract class AttachListener : View.OnAttachStateChangeListener

class ViewRoot {
    @JvmField val registry: MutableSet<Any?> = HashSet()
}

object ViewRoots {
    @JvmStatic fun findRoot(view: View): ViewRoot = unreached()
}

// The span encoding of Compose's clipboard (ActionTask kind 13): the report has no spans.
class AnnotatedText(text: String) {
    @JvmField val spans: List<Any?>? = null
}

object SpanDefaults {
    @JvmField val EMPTY: List<Any?> = emptyList()
}

class SpanWriter(tag: Byte) {
    @JvmField var parcel: Parcel? = null

    fun writeTag(tag: Byte): Unit = unreached()

    fun writeUnit(unit: Long): Unit = unreached()

    fun writeFloat(value: Float): Unit = unreached()
}

class SpanRange {
    @JvmField val style: Any? = null
    @JvmField val start = 0
    @JvmField val end = 0
}

class a12 {
    fun d(): Long = unreached()
}

class df {
    @JvmField val a = 0f
}

class GeometricTransform {
    @JvmField val x = 0f
    @JvmField val y = 0f
}

class xz1 {
    @JvmField val a = 0
}

class jq1 {
    @JvmField val a = 0L
    @JvmField val b = 0L
    @JvmField val c = 0f
}

object ColorDefaults {
    const val UNSPECIFIED = 16L
}

object i62 {
    @JvmStatic fun a(first: Long, second: Long) = first == second
}

object ColorConverter {
    @JvmStatic fun pack(color: Long): Long = unreached()
}

object TextUnits {
    const val UNSPECIFIED = 0L

    @JvmStatic fun equal(first: Long, second: Long) = first == second
}

// Compile-only stand-ins: the names that the library copies in src/main/java/unnamed use (code of Compose,
// kotlinx, WorkManager, AndroidX and the Kotlin runtime that the shrinker merged into the app and
// that the real libraries now do). Nothing in the app reaches those copies, so nothing here runs;
// each name has just the members that the copies name.
@file:Suppress("UNUSED_PARAMETER")

package unnamed

import android.view.View
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Every body that calls this throws, where the library members these names stand for do their
 * work.
 */
private fun unreached(): Nothing = throw UnsupportedOperationException("merged library code")

object SerializableType {
    @JvmField val cachedSerializer: kotlin.Lazy<Any?> = lazy { unreached() }
}

open class FlagBase

open class WrapperBase(factory: Func2)

class ConfigValue

open class IntStringBase(value: Int, first: String, last: String)

open class HolderBase

class ConnectionSource {
    lateinit var registration: Registration

    fun setEnabled(enabled: Boolean): Unit = unreached()
}

open class FunctionReferenceBase(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int)

open class ConstructorRef(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int)

class ViewWrapper(view: View)

class Database

class Payload

class TransformContext

object Logger {
    @JvmStatic fun tagWithPrefix(tag: String): String = unreached()
}

object StringBuilderUtils {
    @JvmStatic fun builderOf(first: String, second: Int, third: String, fourth: Int, fifth: String): StringBuilder = unreached()
}

object SerializerRegistry {
    @JvmField val SERIALIZER: KSerializer<Any?>? = null
}

class Arguments(size: Int)

abstract class PrimitiveArrayBuilder {
    abstract fun toArray(): Any?

    abstract fun ensureCapacity(p0: Int)

    abstract fun getSize(): Int
}

class TaggedFactory(tag: Byte)

class WrappedFactory(factory: TaggedFactory, tag: Byte)

class ChangeListener {
    fun send(value: Any?): Unit = unreached()

    companion object {
        @JvmStatic fun handleChange(listener: ChangeListener, machine: SuspendStateMachine): Any? = unreached()
    }
}

class ExecutionContext

class Job2

class NavigationDispatcher

class BackDispatcher

class AtomicFlags(value: Int) {
    fun get(): Int = unreached()

    fun compareAndSet(expected: Int, value: Int): Boolean = unreached()
}

interface FlagSource

interface HolderElement

class InnerNode

class le1

open class ElementBase

class NullSerializer private constructor() : KSerializer<Any?> {
    companion object {
        @JvmField val INSTANCE: KSerializer<Any?> = NullSerializer()
    }

    override val descriptor: SerialDescriptor get() = unreached()

    override fun serialize(encoder: Encoder, value: Any?): Unit = unreached()

    override fun deserialize(decoder: Decoder): Any? = unreached()
}

interface StateObserver

class StateOwner

class SpringSpec(damping: Int, stiffness: Int, threshold: Any?)

object VisibilityThresholds {
    @JvmField val DEFAULT: Any? = null
}

/**
 * The kind argument is ignored and the descriptor is always PrimitiveKind.CHAR;
 * kotlinx.serialization's PrimitiveSerialDescriptor takes the kind it is given.
 */
class PrimitiveDescriptor(name: String, kind: CharKind) :
    SerialDescriptor by kotlinx.serialization.descriptors.PrimitiveSerialDescriptor(name, kotlinx.serialization.descriptors.PrimitiveKind.CHAR)

object CharKind

interface FoldOperation {
    fun invoke(parent: Any?, element: Any?): Any?
}

class DefaultSource(tag: Byte)

class DefaultValueProvider(source: DefaultSource, tag: Byte)

/**
 * Only Inherit; Compose's SecureFlagPolicy also has SecureOn and SecureOff after it.
 */
enum class SecurePolicy { Inherit }

object HashHelpers {
    @JvmStatic fun mix(hash: Int, factor: Int, value: Boolean): Int = unreached()
}

class AnimSpec

object HashMix {
    @JvmStatic fun mix(hash: Int, factor: Int, value: Long): Int = unreached()
}

object OriginCodec {
    @JvmStatic fun same(first: Long, second: Long): Boolean = unreached()

    @JvmStatic fun describe(origin: Long): String = unreached()
}

class CaptureNode
class BoundsRect
open class NodeCoordinator : LookaheadPlaceable() {
    @JvmField val wrappedBy: NodeCoordinator? = null
    @JvmField var cacheValid = false

    fun lookaheadDelegate(): LookaheadPlaceable? = unreached()

    @JvmField val layoutNode = LayoutNodeRef()
    @JvmField val position = 0L
    @JvmField val shape: Any? = null
    @JvmField val clip = false
}

interface Producer {
    fun compute(): Any?
}

class SlotEntries {
    fun valueAt(index: Int): Any? = unreached()
}

class SlotState {
    lateinit var entries: SlotEntries
}

class SlotOwner {
    lateinit var state: SlotState
}

object DataCodec {
    @JvmStatic fun toBytes(data: Any?): ByteArray = unreached()
}

class FormatLambda(tag: Byte) : (Any?) -> Any? {
    override fun invoke(entry: Any?): Any? = unreached()
}

object TimeFormat {
    @JvmField val POWERS_OF_TEN = IntArray(10)

    @JvmStatic fun appendPadded(builder: StringBuilder, target: StringBuilder, value: Int): Unit = unreached()
}

class ComposerHandle
class TextStyle
class Dispatcher
class Scheduler

object SchedulerHolder {
    @JvmField val scheduler: Scheduler? = null
}

abstract class DeferredBase {
    open fun completeExceptionally(throwable: Throwable): Boolean = unreached()

    companion object {
        @JvmField val NULL_RESULT: Any? = null
        @JvmField val RESULT_UPDATER: java.util.concurrent.atomic.AtomicReferenceFieldUpdater<DeferredBase, Any?>? = null

        @JvmStatic fun onComplete(value: DeferredBase): Unit = unreached()
    }
}

abstract class ModifierNodeBase

interface SelfProvider {
    fun asSelf(key: Any?): Any?
}

class NodeAttachment

class EventBus
class EventQueue(tag: Byte)
class BroadcastEvent(target: String, action: String)
class DispatchTask(broadcaster: EventBroadcaster, event: BroadcastEvent, tag: Byte)

class PropertyKey(name: String)
class MagnifierFactory
class MagnifierModifier(sourceCenter: SettingsUpdate, magnifierCenter: SettingsUpdate, factory: MagnifierFactory) : cx0(androidx.compose.ui.Modifier)
object BaseModifier : cx0(androidx.compose.ui.Modifier)

abstract class CancelHandlerBase {
    abstract fun isSingleUse(): Boolean

    abstract fun onCancel(throwable: Throwable?)
}

interface CancelCallback {
    fun invoke(throwable: Throwable?)
}

object UnsafeAccess {
    @JvmField val UNSAFE: sun.misc.Unsafe? = null
}

class ScopeHandle

object Failures {
    @JvmStatic fun unreachable(): Unit = unreached()
}

interface ReleaseHandle {
    fun release()

    fun releaseIfActive()
}

class ServiceHandle {
    fun stop(): Unit = unreached()

    fun stopIfActive(): Unit = unreached()
}

class ActiveToken

class ServiceState {
    lateinit var handle: ServiceHandle
    @JvmField val active = java.util.concurrent.atomic.AtomicReference<Any?>()
}

interface HandlerBase
class ChannelHandle
class SelectionHandle
abstract class Continuation2(completion: Resumable?) {
    abstract fun invokeSuspend(result: Any?): Any?
}

open class StateRecord

class RecordStore(policy: Function0) : StateRecord()

class MutableValueState(value: Any?, policy: Any?) {
    fun setValue(value: Any?): Unit = unreached()
}

class FlowRecord(@JvmField val flow: MutableValueState) : StateRecord()

class ValueRecord(@JvmField val value: Any?) : StateRecord()

class KeyRecord(@JvmField val key: Function1) : StateRecord()

abstract class ReadOnlyList(tag: Int) : AbstractList<Any?>()

interface IndexedSource {
    fun count(): Int

    fun get(index: Int): Any?
}

object ListBounds {
    @JvmStatic fun checkRange(from: Int, to: Int, size: Int): Unit = unreached()

    @JvmStatic fun checkIndex(index: Int, size: Int): Unit = unreached()
}

interface RandomSource {
    fun nextBits(bitCount: Int): Int

    fun nextInt(): Int
}

class PlatformRandom : RandomSource {
    override fun nextBits(bitCount: Int): Int = unreached()

    override fun nextInt(): Int = unreached()
}

class FallbackRandom : RandomSource {
    override fun nextBits(bitCount: Int): Int = unreached()

    override fun nextInt(): Int = unreached()
}

object VersionHolder {
    @JvmField val SDK_INT: Int? = null
}

class CoroutineEnvironment

object CoroutineContexts {
    @JvmField val EMPTY = CoroutineEnvironment()
}

class ContinuationHandle {
    fun getContext(): CoroutineEnvironment = unreached()
}

abstract class ContinuationBase(completion: ContinuationHandle?) {
    open fun getContext(): CoroutineEnvironment = unreached()
}

class SlotWriterRef

class SlotAnchor {
    @JvmField val location = 0
}

object ComposeErrors {
    @JvmStatic fun fail(message: String): Unit = unreached()
}

class Resumable
class SuspendState

class SuspendHost {
    fun run(time: Long, value: Any?, continuation: SuspendContinuation): Any? = unreached()
}

class z72

abstract class ValueBase {
    abstract fun matches(token: Token): Boolean

    abstract fun computeValue(): Any?
}

object Tokens {
    @JvmField val UNSET = Token()
}

interface ZeroArgFunction {
    fun invoke(): Any?
}

open class UiNode {
    @JvmField var isAttached = false
}

class BlockNode(@JvmField var block: ZeroArgFunction) : UiNode()

class CancelTarget

abstract class ConnectionBase {
    @JvmField var listener: CancelTarget? = null
    @JvmField var active = false

    abstract fun onCancel()
}

class Registration {
    fun cancel(): Unit = unreached()
}

object ColorFilterApi29 {
    @JvmStatic fun ensureAvailable(): Unit = unreached()

    @JvmStatic fun create(color: Int, mode: android.graphics.BlendMode?): android.graphics.ColorFilter = unreached()
}

object ColorConversions {
    @JvmStatic fun toArgb(color: Long): Int = unreached()

    @JvmStatic fun toBlendMode(mode: Int): android.graphics.BlendMode = unreached()

    @JvmStatic fun toPorterDuffMode(mode: Int): android.graphics.PorterDuff.Mode = unreached()
}

object Colors {
    const val INIT_STATE = 0

    @JvmStatic fun format(color: Long): String = unreached()
}

object BlendModes {
    @JvmStatic fun nameOf(mode: Int): String = unreached()
}

object LongValues {
    @JvmStatic fun areEqual(first: Long, second: Long) = first == second
}

open class FunctionRef(arity: Int, @JvmField val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) {
    /**
     * An unbound reference gets a null receiver here; kotlin.jvm.internal's FunctionReference uses
     * the CallableReference.NO_RECEIVER marker instead, so there a null receiver means a reference
     * bound to null.
     */
    constructor(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : this(arity, null, owner, name, signature, flags)
}

interface BinaryFunction {
    fun invoke(first: Any?, second: Any?): Any?
}

/**
 * The channel argument is dropped and the channel field is always null, where kotlinx.coroutines'
 * ChannelSegment keeps the channel it is built with.
 */
class SegmentNode(id: Long, previous: SegmentNode?, channel: Any?, pointers: Int) {
    @JvmField val channel: Any? = null
}

object ChannelUtils {
    /**
     * Null here; kotlinx.coroutines' NULL_SEGMENT is a real segment with id -1 and no channel, so
     * reading its fields works there.
     */
    @JvmField val emptySegment: SegmentNode? = null
}

class TextContent {
    fun length(): Int = unreached()
}

class EditBuffer {
    @JvmField var selectionStart = 0
    @JvmField var selectionEnd = 0
    lateinit var text: TextContent

    fun delete(start: Int, end: Int): Unit = unreached()
}

interface EditCommand {
    fun applyTo(buffer: EditBuffer)
}

class InfiniteAnimation
class AnimationSpecBase
class TwoWayConverter
class TargetAnimation(spec: AnimationSpecBase, converter: TwoWayConverter?, from: Float?, to: Float?, velocity: Any?)

open class CallableRef

class BoundMethodRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : CallableRef()

interface FrameEndScheduling

interface FunctionAdapterSource {
    fun getFunctionDelegate(): CallableRef
}

class FrameCallbackHost

class LifecycleSignal

class LifecycleTracker {
    fun deliver(signal: LifecycleSignal): Unit = unreached()
}

interface LifecycleHost {
    fun lifecycleTracker(): LifecycleTracker
}

@Suppress("DEPRECATION")
class LifecycleReportFragment : android.app.Fragment() {
    class ActivityCallbacks : android.app.Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: android.app.Activity, state: android.os.Bundle?): Unit = unreached()
        override fun onActivityStarted(activity: android.app.Activity): Unit = unreached()
        override fun onActivityResumed(activity: android.app.Activity): Unit = unreached()
        override fun onActivityPaused(activity: android.app.Activity): Unit = unreached()
        override fun onActivityStopped(activity: android.app.Activity): Unit = unreached()
        override fun onActivitySaveInstanceState(activity: android.app.Activity, state: android.os.Bundle): Unit = unreached()
        override fun onActivityDestroyed(activity: android.app.Activity): Unit = unreached()

        companion object
    }
}

open class TransformBase

interface ValueTransform {
    fun transform(result: Any?): Any?
}

class Origin
class SourceWrapper(origin: Origin?)

class mi1 {
    @JvmField var c: Any? = null
}

class IntCell {
    fun get(): Int = unreached()
}

enum class Axis { Vertical, Horizontal }

class ListPosition {
    @JvmField val index: Any? = null
    @JvmField val offset: Any? = null
}

class ListLayoutInfo {
    @JvmField val orientation: Axis? = null
    @JvmField val beforePadding = 0
    @JvmField val afterPadding = 0

    fun viewportSize(): Long = unreached()
}

class ScrollListState {
    lateinit var position: ListPosition

    fun canScrollForward(): Boolean = unreached()

    fun layoutInfo(): ListLayoutInfo = unreached()
}

class ListScroll {
    lateinit var state: ScrollListState
}

class ListController {
    lateinit var scroll: ListScroll
}

abstract class ContinuationImpl(completion: ContinuationImpl?) {
    abstract fun invokeSuspend(result: Any?): Any?
}

object CoroutineSuspendState {
    /**
     * Null here, whereas Kotlin's COROUTINE_SUSPENDED is the non-null marker
     * CoroutineSingletons.COROUTINE_SUSPENDED that callers compare by identity.
     */
    @JvmField val COROUTINE_SUSPENDED: Any? = null
}

class ResultValue(value: Any?)
class StateStream
class TaskHandle

object FlowOps {
    @JvmStatic fun collectSafely(flow: Any?, collector: Any?, time: Long, context: Any?, state: ResumeState): Any? = unreached()
}

// kotlin's coroutine context as merged code (RestartableTask, the LaunchedEffect copy) types it.
interface ContextKey

interface ContextElement

interface CoroutineContext {
    fun plus(context: CoroutineContext): CoroutineContext

    fun get(key: ContextKey): ContextElement?

    fun get(key: Any?): ContextElement? = unreached()

    fun minusKey(key: ContextKey): CoroutineContext

    fun fold(operation: Function2, initial: Any?): Any?
}

interface ExceptionHandler : CoroutineContext {
    @Throws(Throwable::class)
    fun handleException(context: CoroutineContext, throwable: Throwable)

    fun getKey(): ContextKey
}

interface Restartable {
    fun start()

    fun cancel()

    fun stop()
}

class CoroutineScope

object ScopeHelpers {
    @JvmStatic fun createScope(context: CoroutineContext): CoroutineScope = unreached()

    @JvmStatic fun handleSuppressed(throwable: Throwable, action: SuppressAction): Unit = unreached()
}

interface JobHandle {
    fun cancel(cause: java.util.concurrent.CancellationException?)
}

open class ExceptionTracking {
    companion object {
        @JvmField val KEY: ContextKey? = null
    }
}

class SuppressAction(tracking: ExceptionTracking, task: RestartableTask, tag: Byte)

object HelperFunctions {
    @JvmStatic fun minusKeyOf(element: ExceptionHandler, key: ContextKey): CoroutineContext = unreached()

    @JvmStatic fun getElement(element: ExceptionHandler, key: ContextKey): ContextElement = unreached()

    @JvmStatic fun plusContext(element: ExceptionHandler, context: CoroutineContext): CoroutineContext = unreached()

    @JvmStatic fun isPrimitiveInstance(arity: Int?, value: Any?): Boolean = unreached()
}

interface CompleterResolver {
    fun attach(handle: CompletionHandle): Any?
}

class SignalFuture {
    fun listen(action: TaggedAction, runner: DirectRunner): Unit = unreached()
}

class CompletionHandle {
    @JvmField val cancelSignal: SignalFuture? = null
}

class TaskContext {
    fun get(key: DispatcherKey?): Any? = unreached()
}

class TaggedAction(job: JobHandle?, tag: Byte)

object DirectRunner

class LaunchMode

interface Action2 : (Any?, Any?) -> Any?

// WorkManager's awaitWithin (WorkerWaiter) under the shrinker's names.
object ys0 {
    @JvmStatic fun f(tag: String): String = unreached()
}

interface bs0 {
    fun isDone(): Boolean

    @Throws(InterruptedException::class, java.util.concurrent.ExecutionException::class)
    fun get(): Any?

    fun a(listener: vw, executor: hy)
}

class is0

interface bx1 : kotlin.coroutines.Continuation<Any?>

class vw(future: bs0, continuation: yj, tag: Byte)

object hy

class y7(worker: is0, future: bs0, tag: Byte)

// WorkManager's diagnostics report (DiagnosticsReport).
object LogUtils {
    @JvmStatic fun tagWithPrefix(tag: String): String = unreached()
}

class TagRepository {
    @JvmField val dao: Any? = null
}

class RunAttemptStore {
    @JvmField val dao: Any? = null
}

class WorkInfoRecord {
    @JvmField val id: String = ""
    @JvmField val className: String = ""
    @JvmField val state: Expansion? = null
}

class GenerationalKey {
    @JvmField val workSpecId: String = ""
    @JvmField val generation = 0
}

object WorkRecords {
    @JvmStatic fun toGenerationalId(record: WorkInfoRecord): GenerationalKey = unreached()
}

class GenerationQuery(id: String, generation: Int, tag: Byte)
class WorkInfoQuery(id: String, tag: Byte)

class RunAttemptRecord {
    @JvmField val runAttemptCount: Int? = null
}

object ReportText {
    @JvmStatic fun newBuilder(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder = unreached()
}

// Room's DAO plumbing of a WorkManager DAO copy (StorageDao).
class DatabaseHandle
class QueryAdapter(tag: Byte)
class StoredData
class StoredEntry

class KeyQuery(key: String, tag: Byte)

class KeyIntQuery(key: String, value: Int) {
    constructor(key: String, value: Int, tag: Byte) : this(key, value)
}

class KeyLongQuery(value: Long, key: String, tag: Byte)
class DataQuery(data: StoredData, key: String, tag: Byte)

// WorkManager's updateWorkImpl (WorkStateUpdater): its database, DAOs and work spec.
class WorkSpecDao {
    @JvmField val database: Any? = null

    fun markEnqueued(id: String, time: Long): Unit = unreached()
}

class WorkTagDao {
    @JvmField val database: Any? = null

    fun addTags(id: String, tags: java.util.LinkedHashSet<*>): Unit = unreached()
}

class ProgressDao {
    @JvmField val database: Any? = null
}

class WorkDatabase {
    fun w(): WorkSpecDao = unreached()

    fun x(): WorkTagDao = unreached()

    fun v(): ProgressDao = unreached()
}

class WorkInfoState

class WorkSpec {
    @JvmField val state: WorkInfoState? = null
    @JvmField val priority = 0
    @JvmField val lastEnqueueTime = 0L
    @JvmField val runAttempts = 0
    @JvmField val intervalMillis = 0
    @JvmField var periodStart = 0L
    @JvmField var flexInterval = 0

    companion object {
        @JvmStatic fun copyWith(spec: WorkSpec, id: String?, state: WorkInfoState?, name: String?, priority: Int, enqueued: Long,
                                interval: Int, attempts: Int, periodStart: Long, flex: Int, mask: Int): WorkSpec = unreached()
    }
}

class WorkUpdater
class WorkTask(id: String, tag: Byte)

// A layout modifier node (WeightedLayoutModifier), a shape's outline (EdgeOutlineShape) and the
// API 30 window insets (InsetsConsumerApi30).
open class ModifierNode

class LayoutResult

class PlacementBlock(placeable: MeasureResult, node: Any?, tag: Byte)

class MeasureScope {
    fun layout(width: Int, height: Int, lines: Any?, block: PlacementBlock): LayoutResult = unreached()
}

interface LayoutModifierNode {
    fun measure(scope: MeasureScope, measurable: IntrinsicMeasurable, constraints: Long): LayoutResult
}

object Alignments {
    @JvmField val DEFAULT: Any? = null

    @JvmStatic fun compute(measurer: DelegateMeasurer, key: AlignmentKey): Int = unreached()
}

class LayoutDirection

open class DensityScope {
    fun toPx(dp: Float): Float = unreached()
}

open class ShapeOutline {
    companion object {
        @JvmStatic fun current(): SnapshotState? = unreached()

        @JvmStatic fun makeCurrent(state: SnapshotState?): SnapshotState? = unreached()

        @JvmStatic fun restore(previous: SnapshotState?, state: SnapshotState?, observer: Function1?): Unit = unreached()
    }
}

class RectOutline(rect: Rect) : ShapeOutline()

interface OutlineProvider {
    fun createOutline(size: Long, direction: LayoutDirection, density: DensityScope): ShapeOutline
}

object SizeUtils {
    @JvmStatic fun toRect(offset: Long, size: Long): Rect = unreached()
}

class Insets {
    companion object {
        @JvmStatic fun toCompatInsets(insets: android.graphics.Insets): Insets = unreached()
    }
}

class WindowInsetsCompat {
    companion object {
        @JvmStatic fun toWindowInsetsCompat(insets: android.view.WindowInsets, view: View?): WindowInsetsCompat = unreached()
    }
}

object InsetsTypeMapper {
    @JvmStatic fun toPlatformType(type: Int): Int = unreached()
}

abstract class WindowInsetsConsumer(compat: WindowInsetsCompat, @JvmField val platformInsets: android.view.WindowInsets) {
    open fun applyRootView(view: View): Unit = unreached()

    open fun getInsets(type: Int): Insets = unreached()

    open fun getInsetsIgnoringVisibility(type: Int): Insets = unreached()

    open fun isVisible(type: Int): Boolean = unreached()
}

// A layout node's measurer (MeasureNode) and its alignment lines.
class AlignmentKey

class AlignmentCache {
    fun record(position: Int, key: AlignmentKey): Unit = unreached()
}

open class MeasuredItem

abstract class DelegateMeasurer(coordinator: ModifierCoordinator) : MeasuredItem() {
    @JvmField val alignmentCache = AlignmentCache()

    open fun minIntrinsicWidth(height: Int): Int = unreached()

    open fun minIntrinsicHeight(width: Int): Int = unreached()

    open fun maxIntrinsicWidth(height: Int): Int = unreached()

    open fun maxIntrinsicHeight(width: Int): Int = unreached()

    open fun measure(constraints: Long): MeasuredItem = unreached()

    open fun alignmentPosition(key: AlignmentKey): Int = unreached()

    fun applyConstraints(constraints: Long): Unit = unreached()

    fun applyResult(result: Any?): Unit = unreached()
}

class MeasuringModifier {
    fun minIntrinsicWidth(scope: DelegateMeasurer, measurable: DelegateMeasurer, height: Int): Int = unreached()

    fun minIntrinsicHeight(scope: DelegateMeasurer, measurable: DelegateMeasurer, width: Int): Int = unreached()

    fun maxIntrinsicWidth(scope: DelegateMeasurer, measurable: DelegateMeasurer, height: Int): Int = unreached()

    fun maxIntrinsicHeight(scope: DelegateMeasurer, measurable: DelegateMeasurer, width: Int): Int = unreached()

    fun measure(scope: DelegateMeasurer, measurable: DelegateMeasurer, constraints: Long): Any? = unreached()
}

class NodeWrapper {
    fun lookahead(): DelegateMeasurer? = unreached()
}

class ModifierCoordinator {
    lateinit var modifierNode: MeasuringModifier
    @JvmField var wrapped: NodeWrapper? = null
}

class ConstraintUtils(constraints: Long) {
    companion object {
        @JvmStatic fun width(constraints: Long): Int = unreached()

        @JvmStatic fun height(constraints: Long): Int = unreached()

        @JvmStatic fun hasWidth(constraints: Long): Boolean = unreached()

        @JvmStatic fun hasHeight(constraints: Long): Boolean = unreached()
    }
}

// A read-only snapshot of Compose's snapshot system (ReadOnlySnapshot).
class SnapshotIds
class SnapshotState {
    fun getObserver(): Function1? = unreached()
}

/**
 * Keeps neither constructor argument: id is always 0 and state always null, where Compose's
 * Snapshot keeps the id and invalid set it is given.
 */
abstract class Snapshot(id: Long, ids: SnapshotIds?) {
    @JvmField var disposed = false
    @JvmField val id = 0L
    @JvmField val state: SnapshotIds? = null

    abstract fun release()

    abstract fun getReadObserver(): Function1?

    abstract fun isReadOnly(): Boolean

    abstract fun getWriteObserver(): Function1?

    abstract fun addRef()

    abstract fun releaseRef()

    abstract fun disposeSelf()

    abstract fun rejectWrite(record: StateRecord)

    abstract fun createWritableChild(observer: Function1?): Snapshot

    fun closeLocked(): Unit = unreached()

    fun dispose(): Unit = unreached()
}

class WritableChild(id: Long, ids: SnapshotIds?, observer: Function1?, parent: ReadOnlySnapshot) : Snapshot(id, ids) {
    override fun release(): Unit = unreached()
    override fun getReadObserver(): Function1? = unreached()
    override fun isReadOnly(): Boolean = unreached()
    override fun getWriteObserver(): Function1? = unreached()
    override fun addRef(): Unit = unreached()
    override fun releaseRef(): Unit = unreached()
    override fun disposeSelf(): Unit = unreached()
    override fun rejectWrite(record: StateRecord): Unit = unreached()
    override fun createWritableChild(observer: Function1?): Snapshot = unreached()
}

object Snapshots {
    @JvmField val lock = Any()
    @JvmField val globalState: SnapshotState? = null

    @JvmStatic fun pin(snapshot: Snapshot): Unit = unreached()

    @JvmStatic fun mergeObservers(first: Function1?, second: Function1?, merge: Boolean): Function1? = unreached()
}

// A function reference of lazy list scrolling (DispatchLambda).
class ContentBlock {
    fun render(index: Int, composer: UiComposer): Unit = unreached()
}

class ScrollOwner {
    fun scope(): Any? = unreached()
}

class ScrollModel {
    lateinit var owner: ScrollOwner
}

class PackedPoint {
    @JvmField val packed = 0L
}

class OffsetTask(model: ScrollModel, offset: Long, continuation: Any?, tag: Byte)

// Text's restart lambda (LayoutContentLambda).
class FontSpec
class StyleSpec
class SizeValue
class AlignSpec
class LineLimit

object LayoutContent {
    @JvmStatic fun render(changed: Int, defaults: Int, fontSize: SizeValue, maxLines: LineLimit, style: StyleSpec, align: AlignSpec,
                          onTextLayout: (Any?) -> Any?, composer: UiComposer, measure: ScrollListState, density: TextFormat, font: FontSpec,
                          softWrap: Boolean): Unit = unreached()
}

// material3's minimum interactive size node (AlignmentLayout).
interface CompositionLocalReader

interface MeasurableNode {
    fun measure(context: MeasureContext, measurable: MeasurableItem, constraints: Long): MeasureOutcome
}

class MeasureOutcome

class MeasureContext {
    fun roundToPx(dp: Float): Int = unreached()

    fun layout(width: Int, height: Int, lines: Map<*, *>, block: PlaceLambda): MeasureOutcome = unreached()
}

class PlacedItem {
    @JvmField val width = 0
    @JvmField val height = 0
}

class MeasurableItem {
    fun measure(constraints: Long): PlacedItem = unreached()
}

class DpValue(@JvmField val value: Float) {

    companion object {
        @JvmStatic fun compare(first: Float, second: Float): Int = unreached()

        @JvmStatic fun isEqual(first: Float, second: Float): Boolean = unreached()
    }
}

object InteractiveSizeKeys {
    @JvmField val minimumSize: Any? = null
    @JvmField val verticalLine: Any? = null
    @JvmField val horizontalLine: Any? = null
}

object EmptyEntries {
    @JvmField val INSTANCE: Map<Any?, Any?> = emptyMap()
}

class PlaceLambda(width: Int, placed: PlacedItem, height: Int)

// kotlin.jvm.internal.ClassReference (ClassReferenceImpl).
interface ClassContainer

object JvmClassMapping {
    @JvmStatic fun getJavaClass(container: ClassContainer): Class<*> = unreached()
}

object PrimitiveTypes {
    @JvmStatic fun wrapperOf(type: Class<*>): ClassContainer = unreached()
}

// A graphics-layer modifier (BlockGraphicsLayer).
open class ModifierBase {
    open fun shouldAutoInvalidate(): Boolean = unreached()

    open fun isMatchParentSize(): Boolean = unreached()
}

open class Measurable {
    fun measure(constraints: Long): MeasureResult = unreached()
}

class LayoutScope {
    fun layout(width: Int, height: Int, lines: Any?, block: PlacementBlock): LayoutResult = unreached()
}

interface LayoutModifier {
    fun measure(scope: LayoutScope, measurable: Measurable, constraints: Long): LayoutResult
}

class DrawScope

interface DrawModifier {
    fun draw(scope: DrawScope)
}

class Alignment {
    companion object {
        /**
         * Null here, where Compose's Alignment.Center is a BiasAlignment with both biases 0.
         */
        @JvmField val CENTER: Any? = null
    }
}

class LayoutNodeRef {
    @JvmField val density: Any? = null
}

class GraphicsLayerImpl {
    @JvmField var density: Any? = null
    @JvmField var size = 0L
    @JvmField var shape: OutlineProvider? = null
    @JvmField var clip = false

    fun reset(): Unit = unreached()
}

object GraphicsLayerPool {
    @JvmField var instance: GraphicsLayerImpl? = null
}

object ShapeDrawing {
    @JvmStatic fun draw(scope: DrawScope, shape: OutlineProvider): Unit = unreached()
}

// Intrinsic measurement's delegates (VariantDelegate).
interface IntrinsicSource {
    fun minIntrinsicWidth(height: Int): Int

    fun maxIntrinsicWidth(height: Int): Int

    fun minIntrinsicHeight(width: Int): Int

    fun maxIntrinsicHeight(width: Int): Int

    fun measure(constraints: Long): MeasuredBox

    fun getParentData(): Any?
}

open class MeasuredBox

class FixedSizeBox(width: Int, height: Int, tag: Byte) : MeasuredBox()

enum class IntrinsicAxis { Width, Height }
enum class Sizing { Width, Height }
enum class Sizing2 { Width, Height }
enum class Extent { Min, Max }
enum class Extent2 { Min, Max }
enum class Extent3 { Min, Max }

// TypeConverter's kinds: WorkManager's Room queries (0, 15, 16), text edit commands (2-7), scroll
// and vector converters (8, 18-28), compile-only; kind 14 is the app's logo, drawn on the real
// DrawScope through PaintScope below.
interface UnaryFunction : (Any?) -> Any?

class SqlConnection {
    fun prepare(sql: String): SqlStatement = unreached()
}

object EmptyValue

class EditText {
    @JvmField val text: String = ""
}

class TextEditState {
    @JvmField val buffer = EditText()
    @JvmField val selection = 0L

    fun wordStartOffset(): Number? = unreached()

    fun wordEndOffset(): Number? = unreached()

    fun lineStartOffset(): Number? = unreached()

    fun lineEndOffset(): Number? = unreached()
}

class BoundaryFinder {
    fun preceding(text: String, offset: Int): Int = unreached()
}

object CharacterBoundaries {
    @JvmStatic fun getFinder(): BoundaryFinder? = unreached()

    @JvmStatic fun following(text: String, offset: Int): Int = unreached()
}

class DeleteAround(before: Int, after: Int)
class OrientedScroll(axis: Axis, offset: Float)

class IntSetBuilder {
    fun add(value: Int): Unit = unreached()
}

object IntSets {
    @JvmStatic fun freeze(builder: IntSetBuilder): Any? = unreached()
}

class Vector1(@JvmField val value: Float)
class Vector2(@JvmField val x: Float, @JvmField val y: Float)
class DpPoint(@JvmField val packed: Long)
class Point2D(@JvmField val packed: Long)

class IntPoint {
    @JvmField val packed = 0L
}

class Size2D(@JvmField val packed: Long) {
    companion object {
        /**
         * Unpacks the high 32 bits as width and the low as height and takes the smaller, without
         * the absolute values that Compose's Size.minDimension takes; width 10 and height 4 give
         * 4, but width -10 and height 4 give -10 here and 4 there.
         */
        @JvmStatic fun minDimension(packed: Long) = minOf(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    }
}

// Compose's lookahead placement (LayoutActionRunner).
interface Action {
    fun invoke(): Any?
}

interface PlaceableNode

open class LookaheadPlaceable : Measurable(), PlaceableNode {
    @JvmField var placingForAlignment = false
    @JvmField val placementScope: PlacementScope? = null

    fun measureResult(): LayoutMeasureResult = unreached()
}

class LayoutMeasureResult {
    fun placeChildren(): Unit = unreached()
}

class LookaheadDelegate {
    @JvmField var placingForAlignment = false

    fun measureResult(): LayoutMeasureResult = unreached()
}

class InnerCoordinator {
    @JvmField val lookaheadDelegate: LookaheadDelegate? = null
}

class AlignmentLines

/**
 * Lacks InMeasureBlock, which Compose's LayoutNode.UsageByParent lists first, so InLayoutBlock has
 * ordinal 0 here and 1 there.
 */
enum class UsageByParent { InLayoutBlock, NotUsed }

class LookaheadPass {
    lateinit var layoutDelegate: LayoutDelegate
    @JvmField var previousPlaceOrder = 0
    @JvmField var placeOrder = 0
    @JvmField var measuredByParent: UsageByParent? = null
    @JvmField val alignmentLines = AlignmentLines()
    @JvmField val constraints = 0L
    @JvmField val lastPosition = 0L

    fun innerCoordinator(): InnerCoordinator = unreached()

    fun markSubtreeNotPlaced(all: Boolean): Unit = unreached()
}

class LayoutDelegate {
    @JvmField var childPlaceOrder = 0
    lateinit var layoutNode: LayoutNode
    lateinit var lookaheadPass: LookaheadPass
    @JvmField val detachedFromParentLookahead = false

    fun outerCoordinator(): NodeCoordinator = unreached()
}

class NodeVector {
    @JvmField val items: Array<Any?> = arrayOfNulls(0)
    @JvmField val size = 0
}

class NodeListView {
    @JvmField val vector: Any? = null

    fun get(index: Int): Any? = unreached()
}

class NodeSet {
    fun add(node: Any?): Unit = unreached()

    fun contains(node: Any?): Boolean = unreached()
}

class NodeChain {
    lateinit var outerCoordinator: NodeCoordinator
}

class LayoutNode {
    lateinit var layoutDelegate: LayoutDelegate
    lateinit var nodes: NodeChain

    fun childVector(): NodeVector = unreached()

    fun children(): Any? = unreached()
}

object LayoutNodes {
    @JvmStatic fun isOutermostLookaheadRoot(node: LayoutNode): Boolean = unreached()
}

object LayoutNodeOwners {
    @JvmStatic fun requireOwner(node: LayoutNode): Any? = unreached()
}

// material3's LoadingIndicator (LoadingIndicatorKt).
class EasingCurve

object EasingPresets {
    @JvmField val standard = EasingCurve()
}

object EasingDefaults {
    @JvmField val linear = EasingCurve()
}

object ColorValues {
    const val transparent = 0L
}

object CompositionLocalKeys {
    @JvmField val localDensity = androidx.compose.ui.platform.LocalDensity
}

/**
 * Only width is kept; Compose's Stroke also keeps miter, cap and join.
 */
class StrokeStyle(@JvmField val width: Float, miter: Float, cap: Int, join: Int, mask: Int)

object AnimationComposables {
    @JvmStatic fun rememberInfinite(tag: Int, composer: UiComposer): InfiniteAnimation = unreached()

    @JvmStatic fun animateFloat(transition: InfiniteAnimation, from: Float, to: Float, spec: Any?, composer: UiComposer, changed: Int,
                                defaults: Int): FloatTransitionState = unreached()
}

object AnimationSpecs {
    @JvmStatic fun infiniteRepeatable(animation: Any?, mask: Int): Any? = unreached()

    @JvmStatic fun tween(duration: Int, delay: Int, easing: EasingCurve?): Any? = unreached()
}

class KeyframeEntry {
    @JvmField var easing: EasingCurve? = null
}

class KeyframePlan {
    @JvmField var durationMillis = 0

    fun at(value: Float, time: Int): KeyframeEntry = unreached()
}

class TaggedFunction(tag: Byte) {
    fun applyTo(plan: KeyframePlan): Unit = unreached()
}

class KeyframeAnimation(plan: KeyframePlan)
class IndicatorSemanticsLambda(tag: Byte)
class SemanticsElement(block: IndicatorSemanticsLambda, merge: Boolean) : cx0(androidx.compose.ui.Modifier)

object SemanticsIds {
    @JvmField val counter = java.util.concurrent.atomic.AtomicInteger()
}

object SizeModifiers {
    @JvmStatic fun size(modifier: androidx.compose.ui.Modifier, dp: Float): cx0 = unreached()

    @JvmStatic fun heightIn(modifier: androidx.compose.ui.Modifier, min: Float, max: Float): cx0 = unreached()
}

class LoadingIndicatorDrawLambda(progress: FloatTransitionState, cap: Int, gap: Float, width: Float, rotation: FloatTransitionState,
                                 sweep: FloatTransitionState, track: Long, stroke: StrokeStyle, color: Long) : Func1 {
    override fun invoke(scope: Any?): Any? = unreached()
}

class LoadingIndicatorRestartLambda(modifier: UiModifier?, color: Long, width: Float, track: Long, cap: Int, gap: Float, changed: Int, defaults: Int)

object CanvasComposables {
    @JvmStatic fun canvas(modifier: UiModifier, block: Func1, composer: UiComposer, changed: Int): Unit = unreached()
}

class DrawContext {
    fun size(): Long = unreached()

    companion object {
        @JvmStatic fun drawArc(scope: DrawContext, color: Long, start: Float, sweep: Float, topLeft: Long, size: Long, alpha: Float,
                               stroke: StrokeStyle, mask: Int): Unit = unreached()
    }
}

// A text field's decoration and scrolling (ScreenContent, the CoreTextField copy).
interface TwoArgFunction : (Any?, Any?) -> Any?

class TransitionSpec
class CallbackSet
class ContentSpec
class DecorationSpec
class ShapeSpec
class TextStyleSpec
class VisualTransform
class RichText
class TransformedValue

class EditorValue {
    @JvmField val selection = 0L
    lateinit var text: RichText
}

class FieldMetrics {
    lateinit var minHeightState: StateBox
}

enum class ScrollOrientation { Vertical, Horizontal }

class ScrollerPosition {
    lateinit var orientationState: StateBox
    @JvmField var previousSelection = 0L
}

object LineLimits {
    @JvmStatic fun validate(min: Int, max: Int): Unit = unreached()
}

class LineHeightModifier(style: TextStyleSpec, min: Int, max: Int) : cx0(androidx.compose.ui.Modifier)
class TextStyleModifier(style: TextStyleSpec) : cx0(androidx.compose.ui.Modifier)

class HorizontalScrollLayout(position: ScrollerPosition, offset: Int, text: TransformedValue, interceptor: ZeroArgFunction) :
    cx0(androidx.compose.ui.Modifier)

class VerticalScrollLayout(position: ScrollerPosition, offset: Int, text: TransformedValue, interceptor: ZeroArgFunction) :
    cx0(androidx.compose.ui.Modifier)

object ComposerConstants {
    @JvmField val EMPTY: Any = dq.a
}

class ProviderLambda(metrics: FieldMetrics, tag: Byte) : ZeroArgFunction {
    override fun invoke(): Any? = unreached()
}

object ModifierSteps {
    @JvmStatic fun applyTo(modifier: TextFormat): TextFormat = unreached()
}

class ContentLambda(content: ContentSpec, metrics: FieldMetrics, expandable: Boolean, shape: ShapeSpec, provider: StateProvider,
                    colors: SettingsUpdate, value: EditorValue, transition: TransitionSpec, callbacks: CallbackSet,
                    decoration: DecorationSpec, maxLines: Int)

object ComposableLambdas {
    @JvmStatic fun create(key: Int, block: Any, composer: UiComposer): Any = unreached()
}

object LayoutHost {
    @JvmStatic fun layout(modifier: TextFormat, content: Any, composer: UiComposer, changed: Int): Unit = unreached()
}

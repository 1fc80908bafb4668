@file:JvmName("AppComposables")
@file:JvmMultifileClass

package unnamed

import android.text.TextPaint
import android.view.KeyEvent
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import com.fenrorio.app.core.LatencyResult
import com.fenrorio.app.core.ServerNode
import com.fenrorio.app.core.SubscriptionMessage
import com.fenrorio.app.core.SubscriptionMeta
import com.fenrorio.app.core.SubscriptionUserInfo
import com.fenrorio.app.core.TunnelProblem
import java.io.File
import java.io.RandomAccessFile
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlin.math.roundToInt

internal val gainTable = FloatArray(91)

/**
 * Each size value from here to cornerRadius is a dp built from its own int key, false, and an fp
 * or pn made from a byte tag; the same tag appears under both wrappers (fp 5 and pn 5, fp 6 and pn
 * 6, fp 7 and pn 7, fp 8 and pn 8). AppPopup builds its popup content with the same dp
 * constructor, but with true as the second argument.
 */
internal val paddingTiny = dp(91923705, false, fp(3.toByte()))

internal val paddingSmall = dp(590480507, false, fp(5.toByte()))

internal val paddingMedium = dp(-1324302400, false, pn(6.toByte()))

internal val paddingLarge = dp(-1075023999, false, pn(7.toByte()))

internal val textSizeSmall = dp(310122274, false, fp(6.toByte()))

internal val textSizeMedium = dp(-1613128156, false, fp(7.toByte()))

internal val textSizeLarge = dp(821468201, false, pn(8.toByte()))

internal val iconSizeSmall = dp(-299489211, false, fp(8.toByte()))

internal val iconSizeMedium = dp(-1943096925, false, fp(9.toByte()))

internal val iconSizeLarge = dp(1922212065, false, fp(4.toByte()))

internal val cornerRadius = dp(2047367804, false, pn(5.toByte()))

internal val emptyState = d80(7.toByte())

internal val noOwnerMarker = k30("NO_OWNER", 1.toByte())

internal val errorCodeOk = a8(1000)

// Instances for codes 1007 and 1002 are created but not kept.
internal val errorCodeTimeout: a8 = run {
    a8(1007)
    // also returns its receiver, so the property holds the instance built from 1008, whatever its
    // name suggests; the 1002 instance is created only after that one.
    a8(1008).also { a8(1002) }
}

internal val emptyPage = k22(0, LongArray(0), arrayOfNulls<Any>(0))

/**
 * spacingSmall and spacingLarge are the da0 blocks that ServersPanel and EmptyServersScreen chain
 * through withPositionListener, small first and large second.
 */
internal val spacingSmall = y72(7.toByte())

internal val spacingMedium = y72(8.toByte())

internal val spacingLarge = y72(9.toByte())

/**
 * Upper bound for truncateText; a text whose length is at most this value passes through
 * unchanged.
 */
private const val MAX_TOAST_CHARS = 5000

/**
 * Passes 1 as the flags argument. The composables below hand bit 0 of their flags to composer.N as
 * its first argument, and 1 sets exactly that bit and no comparison group.
 */
internal fun za0.composeOnce(block: ha0) {
    block.f(this, 1)
}

/**
 * Reads the key once through c80.B and tests it against the four vl0 constants h, r, E and q with
 * vl0.a; || stops at the first match, so the order of the tests changes only how many run, not the
 * result.
 */
internal fun isNavigationKey(keyEvent: KeyEvent): Boolean {
    val key = c80.B(keyEvent)
    return vl0.a(key, vl0.h) || vl0.a(key, vl0.r) || vl0.a(key, vl0.E) || vl0.a(key, vl0.q)
}

internal fun cx0.withClickHandler(onClick: ko0): cx0 =
    f(xy(onClick))

/**
 * Appends a g61 element built from painter, the resolved alignment, contentScale, a fixed 1.0f and
 * colorFilter; of these, only alignment has a default.
 */
internal fun paintIcon(
    modifier: cx0,
    painter: f61,
    alignment: y2,
    contentScale: fr,
    colorFilter: ng,
    defaults: Int,
): cx0 {
    // Bit value 4 of defaults marks alignment as not supplied, and then w2.j is used and the
    // passed value is ignored. Example: defaults = 5 (binary 101) has that bit and takes w2.j;
    // defaults = 3 (binary 011) keeps the argument.
    val resolvedAlignment: y2 = if ((defaults and 4) != 0) w2.j else alignment
    return modifier.f(
        g61(painter, resolvedAlignment, contentScale, 1.0f, colorFilter)
    )
}

/**
 * Returns the same xa0 on every call from one call site: it is created on the first pass and kept
 * in the composer's slot inside an eb0 holder. AppPopup passes it to setParentCompositionContext
 * of the popup's view.
 */
internal fun rememberLayoutSnapshot(composer: za0): xa0 {
    // The group opened with composer.T here is closed by composer.p(false) just before the return,
    // the same pairing the composables use around their V groups; a new early return between them
    // would skip the close.
    composer.T(206, iq.e)
    if (composer.S) {
        ds1.y(composer.I)
    }
    val slot = composer.C()
    // Because of the as? cast, any slot content that is not an eb0, the empty case included, leads
    // to a new zg1 wrapper. The values read from composer at that moment (T, q, C and h.x) are
    // fixed into the new xa0 and are not read again on later passes.
    var holder: eb0? = slot as? eb0
    if (holder == null) {
        val created = zg1(wa0(xa0(composer, composer.T, composer.q, composer.C, composer.h.x)), -1)
        composer.g0(created)
        holder = created
    }
    val context = (holder.a as wa0).e
    // Runs on every call, not only when the object is created, so f always carries the newest
    // composer.l() value while the returned object stays the same.
    context.f.setValue(composer.l())
    composer.p(false)
    return context
}

/**
 * NaN leaves the current alpha untouched; other values are clamped to 0..1, scaled by 255 and
 * rounded. Example: 0.5 gives 127.5, which rounds to 128; -0.2 gives 0; 1.7 gives 255.
 */
internal fun TextPaint.setAlphaFraction(factor: Float) {
    if (factor.isNaN()) return
    alpha = (factor.coerceIn(0f, 1f) * 255.0f).roundToInt()
}

/**
 * An im found under co1.f wins and supplies the row and column counts directly. Otherwise, when
 * the node has a co1.e entry, its children whose k().e contains co1.K count as items, and
 * isClusterTight decides between one row and one column. Nothing is set when neither case applies
 * or when no child qualifies.
 */
internal fun p1.applyCollectionInfo(node: yn1) {
    val info: AccessibilityNodeInfo = a
    val collectionInfo = node.k().e.g(co1.f) as im?
    if (collectionInfo != null) {
        // The platform arguments are rowCount, columnCount, hierarchical and selectionMode; 0 is
        // CollectionInfo.SELECTION_MODE_NONE.
        info.setCollectionInfo(
            AccessibilityNodeInfo.CollectionInfo.obtain(collectionInfo.a, collectionInfo.b, false, 0)
        )
        return
    }
    val rows = ArrayList<yn1>()
    if (node.k().e.g(co1.e) != null) {
        val children = yn1.j(4, node)
        val size = children.size
        for (index in 0 until size) {
            val child = children[index] as yn1
            if (child.k().e.c(co1.K)) {
                rows.add(child)
            }
        }
    }
    // A node with a co1.e entry but no child flagged co1.K leaves rows empty, and this method then
    // returns without touching info.
    if (!rows.isEmpty()) {
        // isClusterTight returns true for a single item, so one child becomes 1 row by 1 column.
        // Three children side by side give rowCount 1 and columnCount 3; three stacked ones give 3
        // and 1.
        val isHorizontal = isClusterTight(rows)
        info.setCollectionInfo(
            AccessibilityNodeInfo.CollectionInfo.obtain(
                if (isHorizontal) 1 else rows.size,
                if (isHorizontal) rows.size else 1,
                false,
                0,
            )
        )
    }
}

/**
 * Zero and negative durations return 0 without calling a20. Positive ones are first increased by
 * 999999 nanoseconds, so any remainder below a whole millisecond moves the result up to the next
 * millisecond.
 */
internal fun toDelayMillis(duration: Long): Long {
    if (duration > 0L) {
        // Rounds the duration up to whole milliseconds.
        val rounded = a20.e(duration, px.J(999999L, e20.NANOSECONDS))
        // When the low bit of the sum is 1 and a20.d reports false, the sum shifted right by one
        // is returned as is; every other sum goes through a20.f with MILLISECONDS.
        if ((rounded.toInt() and 1) == 1 && !a20.d(rounded)) {
            return rounded shr 1
        }
        return a20.f(rounded, e20.MILLISECONDS)
    }
    return 0L
}

/**
 * Texts longer than MAX_TOAST_CHARS are passed to uu1.v0 with a limit of 5000 chars, or 4999 when
 * cutting at 5000 would split a surrogate pair.
 */
internal fun truncateText(text: CharSequence): CharSequence {
    if (text.length <= MAX_TOAST_CHARS) return text
    // Checks the chars at 4999 and 5000. Only a high surrogate followed by a low surrogate lowers
    // the limit, so an emoji that starts at index 4999 is not cut in half. A lone surrogate keeps
    // the limit at 5000.
    return if (text[MAX_TOAST_CHARS - 1].isHighSurrogate()
        && text[MAX_TOAST_CHARS].isLowSurrogate()
    ) {
        uu1.v0(text, MAX_TOAST_CHARS - 1)
    } else {
        uu1.v0(text, MAX_TOAST_CHARS)
    }
}

/**
 * Moves the range in range so that it still fits after the span in deleted is removed, and packs
 * the new start and end with n60.d. Let Ds and De be s12.f and s12.e of deleted, and L be
 * s12.d(deleted). A range after the span is shifted left by L, a range before it is kept, and an
 * overlapping range is cut as traced in the branches below.
 */
internal fun clampRange(range: Long, deleted: Long): Long {
    var start = s12.f(range)
    var end = s12.e(range)
    // Overlap test: the span starts before the range ends and the range starts before the span
    // ends. Example: range 2..8 with Ds 4, De 6 and L 2 overlaps and lands in the second inner
    // branch, so end becomes 6 and the result is 2..6.
    if (s12.f(deleted) < s12.e(range) && s12.f(range) < s12.e(deleted)) {
        // The span covers the whole range, so both ends collapse onto Ds. Example: range 4..6 with
        // Ds 2 and De 8 gives 2..2.
        if (s12.f(deleted) <= s12.f(range) && s12.e(range) <= s12.e(deleted)) {
            start = s12.f(deleted)
            end = start
        } else if (s12.f(range) <= s12.f(deleted) && s12.e(deleted) <= s12.e(range)) {
            end -= s12.d(deleted)
        } else if (start >= s12.e(deleted) || s12.f(deleted) > start) {
            end = s12.f(deleted)
        } else {
            start = s12.f(deleted)
            end -= s12.d(deleted)
        }
    } else if (end > s12.f(deleted)) {
        start -= s12.d(deleted)
        end -= s12.d(deleted)
    }
    return n60.d(start, end)
}

internal fun cx0.withPositionListener(block: da0): cx0 =
    f(vx1(block))

/**
 * The value returned by cj0.B is kept and passed back to cj0.q, whatever happens in between. The
 * function's result is whatever the lambda returns: the block's own result, or the suspension
 * marker when the block suspends.
 */
internal suspend fun vt.withSuspendingCall(value: Any?, countOrElement: Any?, block: ha0?): Any? {
    val oldValue = cj0.B(this, countOrElement)
    try {
        return suspendCoroutineUninterceptedOrReturn { cont ->
            val frame = ot1(cont, this)
            if (block == null) {
                t60.l0(block, value, frame)
            } else {
                block.f(value, frame)
            }
        }
    } finally {
        // A finally block runs as soon as suspendCoroutineUninterceptedOrReturn returns, and that
        // includes a return of the suspension marker. In that case the restore happens before the
        // suspended block has finished, not when it resumes.
        cj0.q(this, oldValue)
    }
}

/**
 * Stores value clamped to 0..1 in target[index] and returns 1, unless the clamp moved the value by
 * more than 1.05E-6; then NaN is stored and 0 returned. Index bounds are not checked here, so a
 * bad index throws from the array access.
 */
internal fun clampAndStore(
    value: Float,
    target: FloatArray,
    index: Int,
): Int {
    var v = when {
        value < 0f -> 0f
        value > 1f -> 1f
        else -> value
    }
    // Example: 1.0000005 clamps to 1.0 and differs by 5E-7, so 1.0 is stored and 1 returned; 1.2
    // differs by 0.2, so NaN is stored and 0 returned. A NaN input fails both comparisons, stays
    // NaN, fails this test too, and is stored with a return of 0.
    if (abs(v - value) > 1.05E-6f) {
        v = Float.NaN
    }
    target[index] = v
    return if (!v.isNaN()) 1 else 0
}

/**
 * Shows a sheet through uw0.a, with the body built by SheetContents tag 2. It matches
 * AllServersSheet except for the true passed to uw0.f, the SheetContents tag and the rd0 restart
 * tag.
 */
internal fun AddServerSheet(viewModel: qc, onDismiss: s90, composer: za0, changed: Int) {
    composer.W(1757697552)
    // Each argument fills its own three-bit group: viewModel in 0xe (4 when composer.h returns
    // true, else 2) and onDismiss in 0x70 (32 or 16). The bits in changed are ORed on top.
    val dirty = changed or (if (composer.h(viewModel)) 4 else 2) or (if (composer.h(onDismiss)) 32 else 16)
    // The second argument is false only when the masked bits equal 18: bits 2 and 16 set and bit 0
    // clear, meaning both comparisons took their else values and the caller sent no bit 0.
    if (composer.N(dirty and 1, (dirty and 0x13) != 18)) {
        val sheetState = uw0.f(6, 2, composer, true)
        // The coroutine scope from h52.s is created on the first pass and kept in the slot, so
        // SheetContents gets the same eu on every recomposition.
        var scopeSlot = composer.K()
        if (scopeSlot === dq.a) {
            scopeSlot = h52.s(composer)
            composer.f0(scopeSlot)
        }
        val coroutineScope = scopeSlot as eu
        val containerColor = y92.b
        val scrimColor = qm.b(0.55f, qm.b)
        // ((dirty shr 3) and 0xe) moves onDismiss's group from 0x70 down to 0xe, the group of
        // uw0.a's first argument, which is where onDismiss is passed; 0x30000000 is ORed in
        // unconditionally.
        uw0.a(
            onDismiss, null, sheetState, 0.0f, false, gi1.b(), containerColor, 0L, scrimColor, null, null, null,
            cd2.J(-271546510, SheetContents(viewModel, coroutineScope, sheetState, onDismiss, 2.toByte()), composer),
            composer, ((dirty shr 3) and 0xe) or 0x30000000,
        )
    } else {
        composer.Q()
    }
    // The restart object captures the original arguments and the caller's changed value, not
    // dirty, so a restart repeats this call with the same inputs.
    val scope = composer.r()
    if (scope != null) {
        scope.d = rd0(viewModel, onDismiss, changed, 1.toByte())
    }
}

/**
 * Resolves the defaulted arguments and forwards everything to v2.c. On the path that computes
 * defaults, shape, icon, title and text colors, properties and modifier are always replaced by the
 * values looked up below, whatever the caller passed; text becomes null only when it is marked as
 * defaulted.
 */
internal fun AppAlertDialog(
    onDismissRequest: s90,
    confirmButton: dp,
    modifier: cx0,
    dismissButton: ha0,
    title: ha0,
    text: ha0?,
    shape: mq1,
    containerColor: Long,
    iconColor: Long,
    titleColor: Long,
    textColor: Long,
    properties: ey,
    composer: za0,
    changed: Int,
    defaults: Int,
) {
    composer.W(94478519)
    // 0x6180 is ORed in unconditionally, so the bits it covers never depend on a comparison made
    // here.
    var dirty = changed or 0x6180
    val textDefaulted = defaults and 0x40
    var resolvedText: ha0? = text
    // Bit value 0x40 of defaults marks text as not supplied. dirty then gets the fixed 0x186180,
    // which contains the 0x80000 bit the skip test looks for, so a defaulted text never forces the
    // body to run.
    if (textDefaulted != 0) {
        dirty = 0x186180 or changed
    } else if ((0x180000 and changed) == 0) {
        // Text is compared only when changed leaves its 0x180000 bits empty; a differing text
        // gives 1048576, which lacks the 0x80000 bit, so the skip test fails and the body runs.
        dirty = dirty or (if (composer.h(text)) 1048576 else 524288)
    }
    // containerColor is compared through composer.e and adds 67108864 when different or 33554432
    // when equal; 0x400000 and 0x10000000 are forced on.
    val flags = dirty or 0x400000 or (if (composer.e(containerColor)) 67108864 else 33554432) or 0x10000000
    var resolvedIconColor = iconColor
    var resolvedTitleColor = titleColor
    var resolvedTextColor = textColor
    val resolvedModifier: cx0
    val resolvedShape: mq1
    val resolvedProperties: ey
    // 306783378 is 0x12492492, the mask 0x12492493 without bit 0, so the body is skipped only when
    // every masked else-bit is set and bit 0 is clear.
    if (composer.N(flags and 1, (0x12492493 and flags) != 306783378)) {
        composer.S()
        val childFlags: Int
        // Caller-supplied values are kept only when bit 0 of changed is set and composer.x() is
        // false; every other pass takes the default branch below.
        if ((changed and 1) != 0 && !composer.x()) {
            composer.Q()
            resolvedShape = shape
            resolvedProperties = properties
            // The mask 0x8e3fffff clears bits 22 to 24 and 28 to 30. That drops the forced
            // 0x400000 and 0x10000000 again but keeps the containerColor comparison in bits 25 and
            // 26.
            childFlags = flags and 0x8e3fffff.toInt()
            resolvedModifier = modifier
        } else {
            resolvedText = if (textDefaulted != 0) null else resolvedText
            resolvedShape = rq1.a(j5.k, composer)
            resolvedIconColor = wm.c(j5.p, composer)
            resolvedTitleColor = wm.c(j5.l, composer)
            resolvedTextColor = wm.c(j5.n, composer)
            resolvedProperties = ey()
            childFlags = flags and 0x8e3fffff.toInt()
            resolvedModifier = zw0.a
        }
        composer.q()
        // childFlags and 0x7ffffffe clears bit 0 and bit 31 before v2.c sees the flags; 3456 is
        // passed as the second flags value unchanged.
        v2.c(
            onDismissRequest, confirmButton, resolvedModifier, dismissButton, title, resolvedText, resolvedShape,
            containerColor, resolvedIconColor, resolvedTitleColor, resolvedTextColor, resolvedProperties, composer,
            childFlags and 0x7ffffffe, 3456,
        )
    } else {
        composer.Q()
        resolvedModifier = modifier
        resolvedShape = shape
        resolvedProperties = properties
    }
    val scope = composer.r()
    if (scope != null) {
        // Unlike the other restart objects here, this one captures the resolved modifier, shape,
        // colors and properties, so a restart passes them as if the caller had supplied them,
        // together with the original changed and defaults.
        scope.d = w3(
            onDismissRequest, confirmButton, resolvedModifier, dismissButton, title, resolvedText, resolvedShape,
            containerColor, resolvedIconColor, resolvedTitleColor, resolvedTextColor, resolvedProperties,
            changed, defaults,
        )
    }
}

/**
 * Fills the available space with the y92.a color, draws an lh.a child built from ne1 over two
 * colors, and then emits content as the last child of the same node.
 */
internal fun AppBackground(content: dp, composer: za0, changed: Int) {
    composer.W(-358992438)
    // Only changed is examined, and content is never compared. Unless the caller sets bit 2 of
    // changed and clears bit 0, the body runs on every pass.
    if (composer.N(changed and 1, (changed and 3) != 2)) {
        val fillMax = vr1.b
        val baseColor = y92.a
        val modifier = kv.r(fillMax, baseColor, dj0.w)
        val measurePolicy = lh.c(w2.f, false)
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materializedModifier = dj0.W(composer, modifier)
        // This sequence recurs for every node in the file: composer.Y(), then k() or i0()
        // depending on composer.S, then the measure policy, the composer.l() value and the hash of
        // composer.T through a70.C, then a70.B, and last the materialized modifier. The node stays
        // open until its matching composer.p(true).
        composer.Y()
        if (composer.S) {
            composer.k()
        } else {
            composer.i0()
        }
        a70.C(w2.B, composer, measurePolicy)
        a70.C(w2.A, composer, localMap)
        a70.C(w2.C, composer, compositeKeyHash)
        a70.B(composer)
        a70.C(w2.z, composer, materializedModifier)
        // The first color comes from kv.c applied to a fixed ARGB long and the second is the same
        // base color as the background, so the two blend into the plain background.
        val colors = j5.a0(qm(kv.c(4280951840L)), qm(baseColor))
        // Packs 540 into the high half and 520 into the low half, the layout packFloats defines.
        val center = packFloats(540.0f, 520.0f)
        lh.a(kv.q(fillMax, ne1(colors, center), null, 6), composer, 0)
        // 6 is passed as content's flags, fixed regardless of dirty.
        content.f(composer, 6)
        composer.p(true)
    } else {
        composer.Q()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = p2(content, changed, 1.toByte())
    }
}

/**
 * Creates a gy popup layout on the first pass, or whenever the host view, the density or
 * composer.d(2) report a change, and connects its composition to this one. Two effects tied to the
 * layout then handle disposal and push later changes of onDismiss, properties and layout
 * direction.
 */
internal fun AppPopup(onDismiss: s90, properties: ey, content: dp, composer: za0, changed: Int) {
    composer.W(826668973)
    val dirty = changed or (if (composer.h(onDismiss)) 4 else 2) or (if (composer.f(properties)) 32 else 16)
    // content is never compared here, so its 128 bit can only come from changed; unless the caller
    // supplies it, the body runs on every pass.
    if (composer.N(dirty and 1, (dirty and 0x93) != 146)) {
        val view = composer.j(k5.f) as View
        val density = composer.j(xq.h) as jx
        val layoutDirection = composer.j(xq.n) as vm0
        // Must run before the popup view is configured, because its result becomes the popup's
        // parent composition context below.
        val parentComposition = rememberLayoutSnapshot(composer)
        // c80.X wraps content so the dp built below can read the latest lambda without the popup
        // layout being rebuilt.
        val currentContent = c80.X(content, composer)
        val noInputs = arrayOfNulls<Any>(0)
        var idFactory = composer.K()
        val emptySlot = dq.a
        // The id factory is created once and kept in the slot. c70.I gets no inputs and that
        // factory, and its result must be a UUID or the cast throws.
        if (idFactory === emptySlot) {
            idFactory = AppSettingsSerializers(7.toByte())
            composer.f0(idFactory)
        }
        val popupId = c70.I(noInputs, idFactory as s90, composer) as UUID
        // The Boolean or function evaluates both sides, so every comparison call runs on every
        // pass; rewriting it with || would skip later calls whenever an earlier one is true.
        val hostChanged = composer.f(view) or composer.f(density)
        val invalid = composer.d(2) or hostChanged or composer.f(null)
        var popupSlot = composer.K()
        // A rebuilt layout is configured in a fixed order: the parent context, then the content
        // through o.setValue, then s = true, then e(). The new layout is stored so later passes
        // reuse it.
        if (invalid || popupSlot === emptySlot) {
            val layout = gy(onDismiss, properties, view, layoutDirection, density, popupId)
            val popupContent = dp(-1338939603, true, z5(currentContent, 0.toByte()))
            val composeView = layout.l
            composeView.setParentCompositionContext(parentComposition)
            composeView.o.setValue(popupContent)
            composeView.s = true
            composeView.e()
            composer.f0(layout)
            popupSlot = layout
        }
        val popupLayout = popupSlot as gy
        // The disposal object a6 is rebuilt only for a different popupLayout, so h52.e receives
        // the same da0 for as long as the layout stays the same.
        val layoutChanged = composer.h(popupLayout)
        var disposeSlot = composer.K()
        if (layoutChanged || disposeSlot === emptySlot) {
            disposeSlot = a6(popupLayout, 0.toByte())
            composer.f0(disposeSlot)
        }
        h52.e(popupLayout, disposeSlot as da0, composer)
        // The checks reuse the earlier results: (dirty and 0xe) == 4 holds when onDismiss's group
        // is exactly 4, and (dirty and 0x70) == 32 does the same for properties. layoutDirection
        // is compared by its ordinal.
        val updateChanged = composer.h(popupLayout) or ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32) or
            composer.d(layoutDirection.ordinal)
        var updateSlot = composer.K()
        if (updateChanged || updateSlot === emptySlot) {
            updateSlot = b6(popupLayout, onDismiss, properties, layoutDirection, 0.toByte())
            composer.f0(updateSlot)
        }
        // h52.h receives the b6 that captures the current onDismiss, properties and
        // layoutDirection, which carries those values into the existing popup layout instead of
        // rebuilding it.
        h52.h(updateSlot as s90, composer)
    } else {
        composer.Q()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = c6(onDismiss, properties, content, changed, 0.toByte())
    }
}

/**
 * Emits one node with the fixed measure policy f6.b and the given modifier, and calls content
 * inside it.
 */
internal fun SimpleLayout(modifier: cx0, content: ha0, composer: za0, changed: Int) {
    composer.W(1090521195)
    val dirty = (if (composer.f(modifier)) 4 else 2) or changed or (if (composer.h(content)) 32 else 16)
    if (composer.N(dirty and 1, (dirty and 0x13) != 18)) {
        // f6.b is stored on the first pass and never replaced, so changing that value takes effect
        // only in new call sites.
        var policySlot = composer.K()
        if (policySlot === dq.a) {
            policySlot = f6.b
            composer.f0(policySlot)
        }
        val measurePolicy = policySlot as iv0
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materializedModifier = dj0.W(composer, modifier)
        // After simplification, the only part of this expression that reaches content is (dirty
        // shr 3) and 0xe. Example: dirty 36 (4 for modifier, 32 for content) gives contentFlags
        // 262, and 262 shr 6 and 0xe is 4, content's own group moved to the first slot.
        val contentFlags =
            ((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380 or 6
        composer.Y()
        if (composer.S) {
            composer.k()
        } else {
            composer.i0()
        }
        a70.C(w2.B, composer, measurePolicy)
        a70.C(w2.A, composer, localMap)
        a70.C(w2.C, composer, compositeKeyHash)
        a70.B(composer)
        a70.C(w2.z, composer, materializedModifier)
        content.f(composer, (contentFlags shr 6) and 0xe)
        composer.p(true)
    } else {
        composer.Q()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = hp1(2.toByte(), changed, modifier, content)
    }
}

/**
 * Draws one 60-high tile with the title and, when showLatency is set, a latency line below it. A
 * press scales the tile down to 0.96, a selected tile gets a 1.75 border, and both callbacks are
 * wrapped by uo together with the haptics value.
 */
internal fun ServerTile(
    title: String,
    subtitle: String,
    selected: Boolean,
    latencyMs: Int?,
    showLatency: Boolean,
    modifier: cx0,
    onClick: s90,
    onLongClick: s90,
    composer: za0,
    changed: Int,
) {
    composer.W(-1913279874)
    // Each argument is compared only when its group in changed is zero; a caller that fills a
    // group, as ServerGrid does for its extra tile, makes ServerTile reuse that value.
    var dirty = if ((changed and 6) == 0) (if (composer.f(title)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(subtitle)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.g(selected)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.f(latencyMs)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.g(showLatency)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.h(onClick)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.h(onLongClick)) 8388608 else 4194304)
    }
    // 4793490 is 0x492492, the mask 0x492493 without bit 0: all eight else-bits must be set and
    // bit 0 clear for the body to be skipped.
    if (composer.N(dirty and 1, (0x492493 and dirty) != 4793490)) {
        val shape = gi1.a(16.0f)
        val haptics = composer.j(xq.l) as cd0
        var interactionSlot = composer.K()
        val emptySlot = dq.a
        if (interactionSlot === emptySlot) {
            interactionSlot = ty0()
            composer.f0(interactionSlot)
        }
        val interactionSource = interactionSlot as ty0
        // pressed is read from the state o50.f derives from interactionSource. That same source is
        // passed to pressClickable below, which ties the scale animation to the tile's own
        // presses.
        val pressed = o50.f(interactionSource, composer).getValue() as Boolean
        // The target is 0.96 while pressed and 1.0 otherwise; the animated value is read once and
        // used for both the horizontal and the vertical scale.
        val scale = ca.a(if (pressed) 0.96f else 1.0f, cj0.t(0.0f, 0.0f, null, 7), composer, 3120, 20)
        val sized = vr1.b(modifier, 60.0f)
        val scaleValue = (scale.getValue() as Number).toFloat()
        val scaled = c70.Q(sized, scaleValue, scaleValue)
        // (0x1c00000 and dirty) == 8388608 is true when onLongClick's group says it changed, so
        // the uo wrapper is rebuilt with the new callback or a new haptics value. The click
        // wrapper below works the same way on onClick's 0x380000 group.
        val longClickChanged = composer.h(haptics) or ((0x1c00000 and dirty) == 8388608)
        var longClickSlot = composer.K()
        if (longClickChanged || longClickSlot === emptySlot) {
            longClickSlot = uo(haptics, onLongClick, 1.toByte())
            composer.f0(longClickSlot)
        }
        val hapticLongClick = longClickSlot as s90
        val clickChanged = composer.h(haptics) or ((0x380000 and dirty) == 1048576)
        var clickSlot = composer.K()
        if (clickChanged || clickSlot === emptySlot) {
            clickSlot = uo(haptics, onClick, 2.toByte())
            composer.f0(clickSlot)
        }
        // pressClickable takes the long-click wrapper before the click wrapper, the reverse of the
        // order that ln receives them.
        val clickable = scaled.pressClickable(interactionSource, hapticLongClick, clickSlot as s90)
        val clipped = g22.d(clickable, gi1.a(16.0f))
        val border: cx0 = if (selected) {
            ah(1.75f, dt1(y92.d), shape)
        } else {
            zw0.a
        }
        val bordered = clipped.f(border)
        // The semantics block captures subtitle and selected, so it is rebuilt when either group
        // reports a change; title is not part of it.
        val semanticsChanged = ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
        var semanticsSlot = composer.K()
        if (semanticsChanged || semanticsSlot === emptySlot) {
            semanticsSlot = re(1.toByte(), subtitle, selected)
            composer.f0(semanticsSlot)
        }
        val withSemantics = vn1.a(bordered, semanticsSlot as da0)
        val columnPolicy = dn.a(cd.c, w2.s, composer, 54)
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materializedModifier = dj0.W(composer, withSemantics)
        composer.Y()
        if (composer.S) {
            composer.k()
        } else {
            composer.i0()
        }
        a70.C(w2.B, composer, columnPolicy)
        a70.C(w2.A, composer, localMap)
        a70.C(w2.C, composer, compositeKeyHash)
        a70.B(composer)
        a70.C(w2.z, composer, materializedModifier)
        i12.b(
            title, null, y92.g, a70.s(15), z80.i, null, 0L, vy1(3), 0L, 1, false, 1, 0, null, composer,
            (dirty and 0xe) or 0x186000, 28032, 232362,
        )
        // Each branch opens a V group with its own key and closes it with p(false), the empty
        // branch included, so both branches leave the same set of groups open.
        if (showLatency) {
            composer.V(-1314726196)
            i12.b(
                if (latencyMs != null) latencyMs.toString() + " \u043c\u0441" else "\u2014", null,
                if (latencyMs != null) y92.f else y92.i, a70.s(11), null, null, 0L, null, a70.s(13), 0, false, 1, 0,
                null, composer, 24576, 27696, 235498,
            )
            composer.p(false)
        } else {
            composer.V(-1314558982)
            composer.p(false)
        }
        composer.p(true)
    } else {
        composer.Q()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = yd0(title, subtitle, selected, latencyMs, showLatency, modifier, onClick, onLongClick, changed)
    }
}

/**
 * Shows up to eight servers from viewModel.n() as tiles in rows of four, with a trailing extra
 * tile that calls onShowAll when the list is longer than eight. Each server tile selects its
 * server through a ud0 wrapper, and a long press on any tile calls onShowAll.
 */
internal fun ServerGrid(viewModel: qc, tunnelState: ju1, onShowAll: s90, composer: za0, changed: Int) {
    val setModifier = w2.z
    val setCompositeKeyHash = w2.C
    val setLocals = w2.A
    val setMeasurePolicy = w2.B
    composer.W(1740233443)
    val dirty = changed or (if (composer.h(viewModel)) 4 else 2) or (if (composer.f(tunnelState)) 32 else 16) or
        (if (composer.h(onShowAll)) 256 else 128)
    if (composer.N(dirty and 1, (dirty and 0x93) != 146)) {
        val servers = viewModel.n()
        val size = servers.size
        val none = s30.e
        // At most eight tiles; beyond that seven servers and a "more" tile.
        val visible = if (size <= 1) {
            mz(none, false)
        } else if (servers.size <= 8) {
            mz(servers, false)
        } else {
            mz(km.V0(servers, 7), true)
        }
        val shown = visible.a
        // The early return registers the td0 restart with tag 0 and emits no node, so the
        // composer.p calls at the end of the body are never reached on this path.
        if (shown.isEmpty()) {
            val scope = composer.r()
            if (scope != null) {
                scope.d = td0(viewModel, tunnelState, onShowAll, changed, 0.toByte())
                return
            }
            return
        }
        val current = viewModel.h()
        val tunnelStatus = tunnelState.a
        val tunnelLatency = tunnelState.d
        val connected = tunnelStatus == iu1.on
        val truncated = visible.b
        // A null is appended as a placeholder for the extra tile; the row loop below draws that
        // tile whenever it meets a null.
        val tiles = km.Q0(shown, if (truncated) j5.Z(null) else none)
        val gridModifier = cd2.H(cd2.G(vr1.a, 20.0f, 0.0f, 2), 0.0f, 8.0f, 0.0f, 14.0f, 5)
        val columnPolicy = dn.a(ad(12.0f, wc(0.toByte())), w2.r, composer, 6)
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materializedModifier = dj0.W(composer, gridModifier)
        composer.Y()
        if (composer.S) {
            composer.k()
        } else {
            composer.i0()
        }
        a70.C(setMeasurePolicy, composer, columnPolicy)
        a70.C(setLocals, composer, localMap)
        a70.C(setCompositeKeyHash, composer, compositeKeyHash)
        a70.B(composer)
        a70.C(setModifier, composer, materializedModifier)
        composer.V(1136039408)
        // Splits the tiles into rows of four. Example: 12 servers give 7 tiles plus the
        // placeholder, so two full rows; 6 servers give rows of 4 and 2, and the second row gets 2
        // fillers.
        val rows = km.C0(tiles, 4)
        val rowCount = rows.size
        var rowIndex = 0
        while (rowIndex < rowCount) {
            val row = rows[rowIndex] as List<*>
            rowIndex++
            val rowModifier = vr1.a
            val rowPolicy = ni1.a(ad(12.0f, wc(0.toByte())), w2.o, composer, 6)
            val rowKeyHash = composer.T.hashCode()
            val rowLocals = composer.l()
            val materializedRow = dj0.W(composer, rowModifier)
            composer.Y()
            if (composer.S) {
                composer.k()
            } else {
                composer.i0()
            }
            a70.C(setMeasurePolicy, composer, rowPolicy)
            a70.C(setLocals, composer, rowLocals)
            a70.C(setCompositeKeyHash, composer, rowKeyHash)
            a70.B(composer)
            a70.C(setModifier, composer, materializedRow)
            composer.V(-1328337321)
            @Suppress("UNCHECKED_CAST")
            for (server in row as List<ServerNode?>) {
                if (server == null) {
                    composer.V(975332224)
                    // The extra tile is marked selected when the list is truncated and the current
                    // server is not among the shown ones, so the highlight moves to this tile.
                    ServerTile(
                        "\u0415\u0449\u0451", "\u0412\u0441\u0435 \u0442\u043e\u0447\u043a\u0438",
                        truncated && current != null && !shown.contains(current), null, false, zn0(1.0f, true),
                        onShowAll, onShowAll, composer,
                        ((dirty shl 12) and 0x380000) or 0x6c36 or ((dirty shl 15) and 0x1c00000),
                    )
                    composer.p(false)
                } else {
                    val id = server.a
                    val name = server.b
                    composer.V(975564631)
                    val isCurrent = dj0.v(id, current?.a)
                    val result = viewModel.i()[id] as LatencyResult?
                    val useTunnelLatency = isCurrent && connected && tunnelLatency != null
                    val latency: Int? = if (useTunnelLatency) tunnelLatency else result?.a
                    val normalized = cd2.N(name)
                    val dot = uu1.n0(normalized, '\u00b7')
                    var fallback = ""
                    var shortName = if (dot >= 0) {
                        uu1.x0(cd2.N(normalized.substring(dot + 1))).toString()
                    } else {
                        ""
                    }
                    if (shortName.length == 0) {
                        val head = uu1.x0(uu1.u0(normalized, '\u00b7')).toString()
                        val pattern = Pattern.compile("\\s+")
                        val matcher = pattern.matcher(head)
                        val parts: List<*>
                        // Without whitespace the whole head is the only part. Otherwise the loop
                        // collects the text between separators, and the last add takes what
                        // follows the final match; runs of whitespace count as one separator
                        // because of \s+.
                        if (!matcher.find()) {
                            parts = j5.Z(head.toString())
                        } else {
                            val words = ArrayList<String>(10)
                            parts = words
                            var wordStart = 0
                            do {
                                words.add(head.subSequence(wordStart, matcher.start()).toString())
                                wordStart = matcher.end()
                            } while (matcher.find())
                            words.add(head.subSequence(wordStart, head.length).toString())
                        }
                        val word = km.I0(parts) as String?
                        if (word != null) {
                            fallback = word
                        }
                        shortName = fallback
                    }
                    // The label is cut to 6 code points, so surrogate pairs stay whole. Example: a
                    // single 9-letter word keeps its first 6 letters.
                    if (shortName.codePointCount(0, shortName.length) > 6) {
                        shortName = shortName.substring(0, shortName.offsetByCodePoints(0, 6))
                    }
                    // When every earlier step gave an empty string, uu1.w0 is applied to the
                    // trimmed raw name with 6.
                    if (shortName.length == 0) {
                        shortName = uu1.w0(uu1.x0(name).toString(), 6)
                    }
                    val description = "\u0423\u0437\u0435\u043b: " + name
                    // Decides whether the latency line appears. A ping result whose a is null
                    // still shows the line, with the fallback text.
                    val hasLatency = useTunnelLatency || result != null
                    val weight = zn0(1.0f, true)
                    // The || skips comparing viewModel when its group is already 4, but the
                    // trailing or always compares server.
                    val selectChanged = ((dirty and 0xe) == 4 || composer.h(viewModel)) or composer.h(server)
                    var selectSlot = composer.K()
                    if (selectChanged || selectSlot === dq.a) {
                        selectSlot = ud0(viewModel, server, 0.toByte())
                        composer.f0(selectSlot)
                    }
                    // Only onShowAll's group is forwarded, moved into onLongClick's slot; every
                    // other group stays zero, so ServerTile compares those arguments itself.
                    ServerTile(
                        shortName, description, isCurrent, latency, hasLatency, weight, selectSlot as s90,
                        onShowAll, composer, (dirty shl 15) and 0x1c00000,
                    )
                    composer.p(false)
                }
            }
            composer.p(false)
            composer.V(-1328304810)
            // A short final row gets 4 - row.size fillers, each built with the same zn0(1.0f,
            // true) argument the tiles get, so every row has four children made alike.
            val fillers = 4 - row.size
            for (filler in 0 until fillers) {
                o60.f(composer, zn0(1.0f, true))
            }
            composer.p(false)
            composer.p(true)
        }
        composer.p(false)
        composer.p(true)
    } else {
        composer.Q()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = td0(viewModel, tunnelState, onShowAll, changed, 1.toByte())
    }
}

/**
 * Puts x's raw float bits in the high 32 bits and y's in the low 32. Example: packFloats(1f, 2f)
 * is 0x3F80000040000000.
 */
internal fun packFloats(x: Float, y: Float): Long {
    val hi = x.toRawBits().toLong()
    val lo = y.toRawBits().toLong()
    // The mask is needed because toLong sign-extends: for a negative y such as -1f, whose bits are
    // 0xBF800000, the extension would fill the high half with ones and overwrite x.
    return (lo and 0xFFFFFFFFL) or (hi shl 32)
}

/**
 * Lays out the main column (Header, a filling box with the de0 content, ServerGrid,
 * StatusMessages, a row of two buttons and a trailing g22.c item) and then, outside that column,
 * shows either sheet when its flag is set. Opening and dismissing both go through od0 wrappers
 * around the given callbacks, each with its own tag.
 */
internal fun ServersPanel(
    viewModel: qc,
    onHeaderClick: s90,
    showAllSheet: Boolean,
    onShowAllSheetChange: da0,
    showAddSheet: Boolean,
    onAddSheetChange: da0,
    composer: za0,
    changed: Int,
) {
    composer.W(1209612398)
    val dirty = changed or (if (composer.h(viewModel)) 4 else 2) or (if (composer.h(onHeaderClick)) 32 else 16) or
        (if (composer.g(showAllSheet)) 256 else 128) or (if (composer.h(onShowAllSheetChange)) 2048 else 1024) or
        (if (composer.g(showAddSheet)) 16384 else 8192) or (if (composer.h(onAddSheetChange)) 131072 else 65536)
    // 74898 is 0x12492, the mask 0x12493 without bit 0, covering the else-bits of all six argument
    // groups.
    if (composer.N(dirty and 1, (0x12493 and dirty) != 74898)) {
        val tunnelState = viewModel.l()
        val screenModifier = vr1.b.withPositionListener(spacingSmall).withPositionListener(spacingLarge)
        val columnPolicy = dn.a(cd.b, w2.r, composer, 0)
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materializedModifier = dj0.W(composer, screenModifier)
        composer.Y()
        if (composer.S) {
            composer.k()
        } else {
            composer.i0()
        }
        val setMeasurePolicy = w2.B
        a70.C(setMeasurePolicy, composer, columnPolicy)
        val setLocals = w2.A
        a70.C(setLocals, composer, localMap)
        val setCompositeKeyHash = w2.C
        a70.C(setCompositeKeyHash, composer, compositeKeyHash)
        a70.B(composer)
        val setModifier = w2.z
        a70.C(setModifier, composer, materializedModifier)
        // Moves onHeaderClick's group from 0x70 to 0xe. ServersPanel always sets 16 or 32 there,
        // so Header gets 2 or 4, its (changed and 6) == 0 test fails, and it reuses this result.
        Header(onHeaderClick, composer, (dirty shr 3) and 0xe)
        cj0.a(
            gn.a(vr1.a, 1.0f), w2.j, cd2.J(-972642270, de0(viewModel, tunnelState, 0.toByte()), composer), composer,
            3120,
        )
        val showAllFlags = dirty and 0x1c00
        // 2048 is the value the onShowAllSheetChange comparison writes when it reports a change;
        // the same test is reused for the dismiss wrapper further down.
        val showAllChanged = showAllFlags == 2048
        var openAllSlot = composer.K()
        val emptySlot = dq.a
        if (showAllChanged || openAllSlot === emptySlot) {
            openAllSlot = od0(onShowAllSheetChange, 1.toByte())
            composer.f0(openAllSlot)
        }
        val openAll = openAllSlot as s90
        val viewModelFlags = dirty and 0xe
        // 8 is ORed into the viewModel group together with that group's own result, and the same
        // flags go to ServerGrid, StatusMessages and both sheets.
        val childFlags = 8 or viewModelFlags
        ServerGrid(viewModel, tunnelState, openAll, composer, childFlags)
        StatusMessages(viewModel, tunnelState, composer, childFlags)
        val actionsModifier = cd2.G(zw0.a, 20.0f, 0.0f, 2)
        val rowPolicy = ni1.a(ad(12.0f, wc(0.toByte())), w2.o, composer, 6)
        val rowKeyHash = composer.T.hashCode()
        val rowLocals = composer.l()
        val materializedRow = dj0.W(composer, actionsModifier)
        composer.Y()
        if (composer.S) {
            composer.k()
        } else {
            composer.i0()
        }
        a70.C(setMeasurePolicy, composer, rowPolicy)
        a70.C(setLocals, composer, rowLocals)
        a70.C(setCompositeKeyHash, composer, rowKeyHash)
        a70.B(composer)
        a70.C(setModifier, composer, materializedRow)
        val addWeight = zn0(1.0f, true)
        val addFlags = dirty and 0x70000
        val addChanged = addFlags == 131072
        var openAddSlot = composer.K()
        if (addChanged || openAddSlot === emptySlot) {
            openAddSlot = od0(onAddSheetChange, 2.toByte())
            composer.f0(openAddSlot)
        }
        val openAdd = openAddSlot as s90
        kv.o(
            ac0.Plus, "\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0441\u0435\u0440\u0432\u0435\u0440",
            false, addWeight, openAdd, composer, 54, 4,
        )
        // The auto-select button shows the current Boolean from viewModel.l and toggles through a
        // wd0 wrapper with tag 1; ConnectButton wraps the same view model with tag 0.
        val autoSelect = viewModel.l.getValue() as Boolean
        val autoWeight = zn0(1.0f, true)
        val viewModelChanged = viewModelFlags == 4 || composer.h(viewModel)
        var autoSlot = composer.K()
        if (viewModelChanged || autoSlot === emptySlot) {
            autoSlot = wd0(viewModel, 1.toByte())
            composer.f0(autoSlot)
        }
        val toggleAuto = autoSlot as s90
        kv.o(ac0.Sparkles, "\u0410\u0432\u0442\u043e\u0432\u044b\u0431\u043e\u0440", autoSelect, autoWeight, toggleAuto,
            composer, 54, 0)
        composer.p(true)
        g22.c(cd2.H(ie0(w2.s), 0.0f, 22.0f, 0.0f, 10.0f, 5), composer, 0)
        composer.p(true)
        // The sheets are emitted after the column's p(true), so they are not children of the
        // column; each branch still opens and closes its own V group.
        if (showAllSheet) {
            composer.V(-1498547491)
            val dismissChanged = showAllFlags == 2048
            var dismissSlot = composer.K()
            if (dismissChanged || dismissSlot === emptySlot) {
                dismissSlot = od0(onShowAllSheetChange, 3.toByte())
                composer.f0(dismissSlot)
            }
            AllServersSheet(viewModel, dismissSlot as s90, composer, childFlags)
        } else {
            composer.V(789713204)
        }
        composer.p(false)
        if (showAddSheet) {
            composer.V(-1498545418)
            val dismissChanged = addFlags == 131072
            var dismissSlot = composer.K()
            if (dismissChanged || dismissSlot === emptySlot) {
                dismissSlot = od0(onAddSheetChange, 0.toByte())
                composer.f0(dismissSlot)
            }
            AddServerSheet(viewModel, dismissSlot as s90, composer, childFlags)
        } else {
            composer.V(789770740)
        }
        composer.p(false)
    } else {
        composer.Q()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = pd0(
            viewModel, onHeaderClick, showAllSheet, onShowAllSheetChange, showAddSheet, onAddSheetChange, changed,
        )
    }
}

/**
 * Stacks up to four messages: a tunnel note while connected, one problem or error line, a list
 * error when there are no servers, and one subscription line. Each slot has its own V group, so an
 * absent message still takes a group.
 */
internal fun StatusMessages(viewModel: qc, tunnelState: ju1, composer: za0, changed: Int) {
    composer.W(-693848796)
    val dirty = (if (composer.h(viewModel)) 4 else 2) or changed or (if (composer.f(tunnelState)) 32 else 16)
    if (composer.N(dirty and 1, (dirty and 0x13) != 18)) {
        val modifier = cd2.H(cd2.G(zw0.a, 20.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 14.0f, 7)
        val columnPolicy = dn.a(ad(10.0f, wc(0.toByte())), w2.r, composer, 6)
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materializedModifier = dj0.W(composer, modifier)
        composer.Y()
        if (composer.S) {
            composer.k()
        } else {
            composer.i0()
        }
        a70.C(w2.B, composer, columnPolicy)
        a70.C(w2.A, composer, localMap)
        a70.C(w2.C, composer, compositeKeyHash)
        a70.B(composer)
        a70.C(w2.z, composer, materializedModifier)
        // The tunnel's f text is shown only while the status is on; any other status hides it even
        // when f is set.
        if (tunnelState.f != null && tunnelState.a == iu1.on) {
            composer.V(1455945288)
            kv.j(tunnelState.f, null, composer, 0)
        } else {
            composer.V(-2110311340)
        }
        composer.p(false)
        val problem: TunnelProblem? = tunnelState.e
        val error = viewModel.r.getValue() as String?
        if (problem != null) {
            composer.V(1455949549)
            kv.j(problem.a.a(), null, composer, 0)
        } else if (error != null) {
            composer.V(1455951525)
            kv.j(error, null, composer, 0)
        } else {
            composer.V(-2110120876)
        }
        composer.p(false)
        val listError = viewModel.g.getValue() as String?
        if (viewModel.n().isEmpty() && listError != null) {
            composer.V(1455955296)
            kv.j(listError, null, composer, 0)
        } else {
            composer.V(-2110008780)
        }
        composer.p(false)
        val message = viewModel.h.getValue() as SubscriptionMessage?
        val meta: SubscriptionMeta? = viewModel.k()
        val userInfo: SubscriptionUserInfo? = meta?.b
        // daysLeft comes from the static SubscriptionUserInfo.a; it is null when there is no meta
        // or no user info, and then no expiry line is shown.
        val daysLeft: Int? = if (userInfo != null) SubscriptionUserInfo.a(userInfo) else null
        // A subscription message takes precedence over the expiry warning; the warning shows only
        // for daysLeft of 3 or less, and 0 gets its own fixed text.
        if (message != null) {
            composer.V(1455959612)
            kv.h(message.a, message.a(), composer, 0)
            composer.p(false)
        } else {
            if (daysLeft != null && daysLeft <= 3) {
                composer.V(1455962578)
                val text: String
                if (daysLeft == 0) {
                    text = "\u041f\u043e\u0434\u043f\u0438\u0441\u043a\u0430 \u0437\u0430\u043a\u043e\u043d\u0447\u0438\u043b\u0430\u0441\u044c"
                } else {
                    val days: Int = daysLeft
                    val lastDigit = days % 10
                    val lastTwoDigits = days % 100
                    // Russian plural form for the number of days.
                    val unit = if (lastDigit == 1 && lastTwoDigits != 11) {
                        "\u0434\u0435\u043d\u044c"
                    } else if (2 <= lastDigit && lastDigit < 5 && (12 > lastTwoDigits || lastTwoDigits >= 15)) {
                        "\u0434\u043d\u044f"
                    } else {
                        "\u0434\u043d\u0435\u0439"
                    }
                    text = "\u041f\u043e\u0434\u043f\u0438\u0441\u043a\u0430 \u0437\u0430\u043a\u043e\u043d\u0447\u0438\u0442\u0441\u044f \u0447\u0435\u0440\u0435\u0437 " +
                        (days.toString() + " " + unit)
                }
                kv.j(text, null, composer, 0)
            } else {
                composer.V(-2109704236)
            }
            composer.p(false)
        }
        composer.p(true)
    } else {
        composer.Q()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = hp1(12.toByte(), changed, viewModel, tunnelState)
    }
}

/**
 * Shows a column with a g22.a item, a prompt text, the kv.g content for the view model, and a
 * g22.c item at the bottom, between spacers built with gn.a.
 */
internal fun EmptyServersScreen(viewModel: qc, composer: za0, changed: Int) {
    composer.W(-745104376)
    val dirty = changed or (if (composer.h(viewModel)) 4 else 2)
    if (composer.N(dirty and 1, (dirty and 3) != 2)) {
        val modifier = cd2.G(vr1.b.withPositionListener(spacingSmall).withPositionListener(spacingLarge), 24.0f, 0.0f, 2)
        val columnPolicy = dn.a(cd.b, w2.s, composer, 48)
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materializedModifier = dj0.W(composer, modifier)
        composer.Y()
        if (composer.S) {
            composer.k()
        } else {
            composer.i0()
        }
        a70.C(w2.B, composer, columnPolicy)
        a70.C(w2.A, composer, localMap)
        a70.C(w2.C, composer, compositeKeyHash)
        a70.B(composer)
        a70.C(w2.z, composer, materializedModifier)
        val base = zw0.a
        // The spacers before and after the content get 1.0f and 2.0f from gn.a, so the gap below
        // is built with twice the value of the gap above.
        o60.f(composer, gn.a(base, 1.0f))
        g22.a(112.0f, false, null, composer, 6)
        i12.b(
            "\u0412\u0441\u0442\u0430\u0432\u044c\u0442\u0435 \u0441\u0441\u044b\u043b\u043a\u0443 \u0438\u0437 \u043b\u0438\u0447\u043d\u043e\u0433\u043e \u043a\u0430\u0431\u0438\u043d\u0435\u0442\u0430",
            cd2.H(base, 0.0f, 36.0f, 0.0f, 22.0f, 5), y92.h, a70.s(15), null, null, 0L, null, 0L, 0, false, 0, 0,
            null, composer, 24630, 0, 262120,
        )
        // 8 is ORed into the viewModel group, the same pattern ServersPanel uses for its children;
        // 6 is passed as the last flags value.
        kv.g(viewModel, null, null, composer, 8 or (dirty and 0xe), 6)
        o60.f(composer, gn.a(base, 2.0f))
        g22.c(cd2.H(base, 0.0f, 0.0f, 0.0f, 10.0f, 7), composer, 6)
        composer.p(true)
    } else {
        composer.Q()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = ce0(viewModel, changed, 0.toByte())
    }
}

/**
 * Draws the kv.l control, sized from size, inside a centered box, with a latency badge at the top
 * left and a cd2.b item at the bottom right whose visibility follows connected.
 */
internal fun ConnectButton(viewModel: qc, tunnelState: ju1, size: Float, composer: za0, changed: Int) {
    composer.W(-1005475625)
    val dirty = changed or (if (composer.h(viewModel)) 4 else 2) or (if (composer.f(tunnelState)) 32 else 16) or
        (if (composer.c(size)) 256 else 128)
    if (composer.N(dirty and 1, (dirty and 0x93) != 146)) {
        val current = viewModel.h()
        val connected = tunnelState.a == iu1.on
        // While connected, the tunnel's latency is used even when it is null; when not connected,
        // the ping result of the current server is used, and null when there is no current server.
        val latency: Int? = if (connected) {
            tunnelState.d
        } else if (current != null) {
            val result = viewModel.i()[current.a] as LatencyResult?
            result?.a
        } else {
            null
        }
        // The badge shows while connected, even with no latency, or when a ping result exists for
        // the current server.
        val showBadge = connected || (current != null && viewModel.i()[current.a] != null)
        val fill = vr1.a
        val center = w2.j
        val boxPolicy = lh.c(center, false)
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materializedModifier = dj0.W(composer, fill)
        composer.Y()
        if (composer.S) {
            composer.k()
        } else {
            composer.i0()
        }
        val setMeasurePolicy = w2.B
        a70.C(setMeasurePolicy, composer, boxPolicy)
        val setLocals = w2.A
        a70.C(setLocals, composer, localMap)
        val setCompositeKeyHash = w2.C
        a70.C(setCompositeKeyHash, composer, compositeKeyHash)
        a70.B(composer)
        val setModifier = w2.z
        a70.C(setModifier, composer, materializedModifier)
        // The inner box is 1.9 times size in one dimension and 1.6 times size in the other.
        // Example: size 100 gives 190 and 160.
        val buttonModifier = vr1.b(vr1.i(zw0.a, 1.9f * size), 1.6f * size)
        val buttonPolicy = lh.c(center, false)
        val buttonKeyHash = composer.T.hashCode()
        val buttonLocals = composer.l()
        val materializedButton = dj0.W(composer, buttonModifier)
        composer.Y()
        if (composer.S) {
            composer.k()
        } else {
            composer.i0()
        }
        a70.C(setMeasurePolicy, composer, buttonPolicy)
        a70.C(setLocals, composer, buttonLocals)
        a70.C(setCompositeKeyHash, composer, buttonKeyHash)
        a70.B(composer)
        a70.C(setModifier, composer, materializedButton)
        val status = tunnelState.a
        val busy = viewModel.q.getValue() as Boolean
        val viewModelChanged = (dirty and 0xe) == 4 || composer.h(viewModel)
        var toggleSlot = composer.K()
        if (viewModelChanged || toggleSlot === dq.a) {
            toggleSlot = wd0(viewModel, 0.toByte())
            composer.f0(toggleSlot)
        }
        // size's group sits at 0x380 here and is passed on unchanged, because size is also the
        // third argument of kv.l.
        kv.l(status, busy, size, toggleSlot as s90, composer, dirty and 0x380)
        if (showBadge) {
            composer.V(1846085170)
            val negative = -size
            // The badge is offset by -0.62 and -0.56 times size. Example: size 100 moves it by -62
            // and -56; the cd2.b item below moves by 60 and 60.
            val badgeModifier = bv0.A(0.62f * negative, negative * 0.56f)
            val badgePolicy = lh.c(w2.f, false)
            val badgeKeyHash = composer.T.hashCode()
            val badgeLocals = composer.l()
            val materializedBadge = dj0.W(composer, badgeModifier)
            composer.Y()
            if (composer.S) {
                composer.k()
            } else {
                composer.i0()
            }
            a70.C(setMeasurePolicy, composer, badgePolicy)
            a70.C(setLocals, composer, badgeLocals)
            a70.C(setCompositeKeyHash, composer, badgeKeyHash)
            a70.B(composer)
            a70.C(setModifier, composer, materializedBadge)
            kv.k(latency, false, composer, 0, 2)
            composer.p(true)
        } else {
            composer.V(1394141343)
        }
        composer.p(false)
        val offset = 0.6f * size
        cd2.b(
            connected, bv0.A(offset, offset), k40.b(null, 3), k40.c(null, 3), null,
            cd2.J(176491835, sd0(viewModel, 5.toByte()), composer), composer, 200064,
        )
        composer.p(true)
        composer.p(true)
    } else {
        composer.Q()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = xd0(viewModel, tunnelState, size, changed)
    }
}

/**
 * Matches AddServerSheet except for false instead of true in uw0.f, SheetContents tag 0 and
 * restart tag 0.
 */
internal fun AllServersSheet(viewModel: qc, onDismiss: s90, composer: za0, changed: Int) {
    composer.W(-1048350297)
    val dirty = changed or (if (composer.h(viewModel)) 4 else 2) or (if (composer.h(onDismiss)) 32 else 16)
    if (composer.N(dirty and 1, (dirty and 0x13) != 18)) {
        val sheetState = uw0.f(6, 2, composer, false)
        var scopeSlot = composer.K()
        if (scopeSlot === dq.a) {
            scopeSlot = h52.s(composer)
            composer.f0(scopeSlot)
        }
        val coroutineScope = scopeSlot as eu
        val containerColor = y92.b
        val scrimColor = qm.b(0.55f, qm.b)
        uw0.a(
            onDismiss, null, sheetState, 0.0f, false, gi1.b(), containerColor, 0L, scrimColor, null, null, null,
            cd2.J(1701457157, SheetContents(viewModel, coroutineScope, sheetState, onDismiss, 0.toByte()), composer),
            composer, ((dirty shr 3) and 0xe) or 0x30000000,
        )
    } else {
        composer.Q()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = rd0(viewModel, onDismiss, changed, 0.toByte())
    }
}

/**
 * Draws a 54-high row: a 10-size dot, filled for the current server and outlined otherwise; the
 * name, bold when current; a star for favorites; and the ping result through kv.k. A tap calls
 * onClick, and a long press goes to ud0 with tag 1.
 */
internal fun ServerRow(viewModel: qc, server: ServerNode, onClick: s90, composer: za0, changed: Int) {
    composer.W(-617838269)
    val dirty = changed or (if (composer.h(viewModel)) 4 else 2) or (if (composer.h(server)) 32 else 16) or
        (if (composer.h(onClick)) 256 else 128)
    if (composer.N(dirty and 1, (dirty and 0x93) != 146)) {
        val current = viewModel.h()
        val currentId = current?.a
        val id = server.a
        val isCurrent = dj0.v(currentId, id)
        // A server counts as a favorite when its id is in the l collection of viewModel.o().
        val isFavorite = viewModel.o().l.contains(id)
        val result = viewModel.i()[id] as LatencyResult?
        val rowBase = vr1.b(vr1.a, 54.0f)
        val clipped = g22.d(rowBase, gi1.a(18.0f))
        var interactionSlot = composer.K()
        val emptySlot = dq.a
        if (interactionSlot === emptySlot) {
            interactionSlot = ty0()
            composer.f0(interactionSlot)
        }
        val interactionSource = interactionSlot as ty0
        val viewModelChanged = (dirty and 0xe) == 4 || composer.h(viewModel)
        // The long-press wrapper depends on both server and viewModel, so a change of either
        // rebuilds it; the or keeps viewModelChanged from being skipped.
        val longClickChanged = ((dirty and 0x70) == 32 || composer.h(server)) or viewModelChanged
        var longClickSlot = composer.K()
        if (longClickChanged || longClickSlot === emptySlot) {
            longClickSlot = ud0(viewModel, server, 1.toByte())
            composer.f0(longClickSlot)
        }
        val rowModifier = cd2.G(clipped.pressClickable(interactionSource, longClickSlot as s90, onClick), 18.0f, 0.0f, 2)
        val centerVertically = w2.p
        val arrangement = cd.a
        val rowPolicy = ni1.a(arrangement, centerVertically, composer, 48)
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materializedModifier = dj0.W(composer, rowModifier)
        composer.Y()
        if (composer.S) {
            composer.k()
        } else {
            composer.i0()
        }
        val setMeasurePolicy = w2.B
        a70.C(setMeasurePolicy, composer, rowPolicy)
        val setLocals = w2.A
        a70.C(setLocals, composer, localMap)
        val setCompositeKeyHash = w2.C
        a70.C(setCompositeKeyHash, composer, compositeKeyHash)
        a70.B(composer)
        val setModifier = w2.z
        a70.C(setModifier, composer, materializedModifier)
        val base = zw0.a
        val dotSize = vr1.e(base, 10.0f)
        val circle = gi1.a
        val dot = bv0.o(dotSize, circle)
        val dotStyle: cx0 = if (isCurrent) {
            kv.r(base, y92.d, dj0.w)
        } else {
            ah(1.0f, dt1(y92.i), circle)
        }
        lh.a(dot.f(dotStyle), composer, 0)
        o60.f(composer, vr1.i(base, 12.0f))
        val weight = zn0(1.0f, true)
        val innerPolicy = ni1.a(arrangement, centerVertically, composer, 48)
        val innerKeyHash = composer.T.hashCode()
        val innerLocals = composer.l()
        val materializedInner = dj0.W(composer, weight)
        composer.Y()
        if (composer.S) {
            composer.k()
        } else {
            composer.i0()
        }
        a70.C(setMeasurePolicy, composer, innerPolicy)
        a70.C(setLocals, composer, innerLocals)
        a70.C(setCompositeKeyHash, composer, innerKeyHash)
        a70.B(composer)
        a70.C(setModifier, composer, materializedInner)
        val name = server.b
        val fontWeight = if (isCurrent) z80.i else z80.g
        i12.b(
            name, zn0(1.0f, false), y92.g, a70.s(16), fontWeight, null, 0L, null, 0L, 2, false, 1, 0, null, composer,
            24576, 24960, 241576,
        )
        if (isFavorite) {
            composer.V(1626926713)
            o60.f(composer, vr1.i(base, 6.0f))
            g70.a(ac0.Star, y92.h, 10.0f, 0.0f, null, composer, 390, 24)
        } else {
            composer.V(1627001671)
        }
        composer.p(false)
        composer.p(true)
        o60.f(composer, vr1.i(base, 12.0f))
        // The value and the presence flag are passed separately, so kv.k can tell a missing result
        // apart from a result whose a is null.
        kv.k(result?.a, result != null, composer, 0, 0)
        composer.p(true)
    } else {
        composer.Q()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = c6(viewModel, server, onClick, changed, 5.toByte())
    }
}

/**
 * Draws a row with a weighted spacer followed by a 44-size clipped button that calls onClick, and
 * kv.n(0) centered inside the button.
 */
internal fun Header(onClick: s90, composer: za0, changed: Int) {
    composer.W(1059414210)
    // onClick is compared only when changed leaves its group empty; ServersPanel always fills it,
    // so calls from there reuse the panel's result.
    val dirty = if ((changed and 6) == 0) (if (composer.h(onClick)) 4 else 2) or changed else changed
    if (composer.N(dirty and 1, (dirty and 3) != 2)) {
        val modifier = cd2.H(cd2.G(vr1.a, 20.0f, 0.0f, 2), 0.0f, 8.0f, 0.0f, 0.0f, 13)
        val centerVertically = w2.p
        val rowPolicy = ni1.a(cd.a, centerVertically, composer, 48)
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materializedModifier = dj0.W(composer, modifier)
        composer.Y()
        if (composer.S) {
            composer.k()
        } else {
            composer.i0()
        }
        val setMeasurePolicy = w2.B
        a70.C(setMeasurePolicy, composer, rowPolicy)
        val setLocals = w2.A
        a70.C(setLocals, composer, localMap)
        val setCompositeKeyHash = w2.C
        a70.C(setCompositeKeyHash, composer, compositeKeyHash)
        a70.B(composer)
        val setModifier = w2.z
        a70.C(setModifier, composer, materializedModifier)
        o60.f(composer, zn0(1.0f, true))
        val buttonSize = vr1.e(zw0.a, 44.0f)
        val button = kv.V(1, onClick, composer, g22.d(buttonSize, gi1.a), false)
        var semanticsSlot = composer.K()
        // The ht(12) semantics block captures nothing, so it is created once and never rebuilt.
        if (semanticsSlot === dq.a) {
            semanticsSlot = ht(12.toByte())
            composer.f0(semanticsSlot)
        }
        val withSemantics = vn1.a(button, semanticsSlot as da0)
        val boxPolicy = lh.c(w2.j, false)
        val boxKeyHash = composer.T.hashCode()
        val boxLocals = composer.l()
        val materializedBox = dj0.W(composer, withSemantics)
        composer.Y()
        if (composer.S) {
            composer.k()
        } else {
            composer.i0()
        }
        a70.C(setMeasurePolicy, composer, boxPolicy)
        a70.C(setLocals, composer, boxLocals)
        a70.C(setCompositeKeyHash, composer, boxKeyHash)
        a70.B(composer)
        a70.C(setModifier, composer, materializedBox)
        kv.n(0, composer)
        composer.p(true)
        composer.p(true)
    } else {
        composer.Q()
    }
    val scope = composer.r()
    if (scope != null) {
        scope.d = vd0(onClick, changed, 0.toByte())
    }
}

internal fun cx0.withLayoutCallback(callback: ha0): cx0 =
    f(k2(callback))

/**
 * Sets up a yj around the continuation and returns whatever t() gives. The return type Nothing
 * means a normal return is impossible; the call can only end with an exception.
 */
internal suspend fun awaitCancellation(): Nothing =
    suspendCoroutineUninterceptedOrReturn { cont ->
        val cancellable = yj(1, t60.J(cont))
        cancellable.u()
        cancellable.t()
    }

/**
 * Returns true when the items lie more side by side than stacked, and also for fewer than two
 * items. For each neighboring pair it takes the absolute x and y distances of the long from
 * g().c(), read with the packFloats layout, packs them as an r21, and combines the pairs through
 * r21.e.
 */
internal fun isClusterTight(nodes: ArrayList<*>): Boolean {
    if (nodes.size >= 2) {
        val deltas: List<*>
        if (nodes.size <= 1) {
            deltas = s30.e
        } else {
            val offsets = ArrayList<r21>()
            var previous = nodes[0]
            val last = nodes.size - 1
            var index = 0
            while (index < last) {
                index++
                val next = nodes[index]
                val node = next as yn1
                val previousNode = previous as yn1
                val dx = abs(
                    Float.fromBits((previousNode.g().c() shr 32).toInt()) -
                        Float.fromBits((node.g().c() shr 32).toInt())
                )
                val dy = abs(
                    Float.fromBits((previousNode.g().c() and 0xffffffffL).toInt()) -
                        Float.fromBits((node.g().c() and 0xffffffffL).toInt())
                )
                offsets.add(r21(packFloats(dx, dy)))
                previous = next
            }
            deltas = offsets
        }
        val total: Long
        if (deltas.size == 1) {
            total = (km.G0(deltas) as r21).a
        } else {
            if (deltas.isEmpty()) {
                as0.b("Empty collection can't be reduced.")
            }
            var sum = km.G0(deltas)
            val lastIndex = deltas.size - 1
            if (1 <= lastIndex) {
                var index = 1
                while (true) {
                    val value = (deltas[index] as r21).a
                    sum = r21(r21.e((sum as r21).a, value))
                    if (index == lastIndex) {
                        break
                    }
                    index++
                }
            }
            total = (sum as r21).a
        }
        val x = Float.fromBits((total shr 32).toInt())
        // Stacked horizontally when the summed vertical distance is smaller.
        if (!(Float.fromBits((0xffffffffL and total).toInt()) < x)) {
            return false
        }
    }
    return true
}

/**
 * Builds a wl element with false as its third argument and passes interactionSource through. When
 * indication is non-null it goes to wl as well; otherwise wl gets null for it.
 */
internal fun cx0.indicatedClickable(
    interactionSource: ty0?,
    indication: vf0?,
    enabled: Boolean,
    onClick: s90,
): cx0 {
    val element: cx0 = if (indication != null) {
        wl(interactionSource, indication, false, enabled, null, onClick)
    } else if (indication == null) {
        wl(interactionSource, null, false, enabled, null, onClick)
    } else {
        val base = zw0.a
        if (interactionSource != null) {
            sf0.a(base, interactionSource, indication).f(wl(interactionSource, null, false, enabled, null, onClick))
        } else {
            dj0.G(base, xl(indication, enabled, onClick))
        }
    }
    return f(element)
}

/**
 * Bit 1 of defaults forces enabled to true and bit 2 drops the label. Example: defaults 3 ignores
 * both arguments. Unlike indicatedClickable, this passes true as wl's third argument and null for
 * both source and indication.
 */
internal fun cx0.clickable(enabled: Boolean, onClickLabel: String?, onClick: s90, defaults: Int): cx0 {
    val resolvedEnabled = if ((defaults and 1) != 0) true else enabled
    val resolvedLabel = if ((defaults and 2) != 0) null else onClickLabel
    return f(wl(null, null, true, resolvedEnabled, resolvedLabel, onClick))
}

/**
 * ln receives onClick before onLongClick, the reverse of this function's parameter order.
 */
internal fun cx0.pressClickable(interactionSource: ty0, onLongClick: s90, onClick: s90): cx0 =
    f(ln(onClick, onLongClick, interactionSource))

/**
 * Returns the smaller of the width ratio and the height ratio, with sizes in the packFloats
 * layout. Example: a source of 200 by 100 fitted into 100 by 100 gives min(0.5, 1.0) = 0.5. A zero
 * source side divides to infinity, or to NaN when the target side is zero too, and Math.min then
 * returns NaN.
 */
internal fun fitScale(srcSize: Long, dstSize: Long): Float =
    Math.min(
        Float.fromBits((dstSize shr 32).toInt()) / Float.fromBits((srcSize shr 32).toInt()),
        Float.fromBits((dstSize and 0xffffffffL).toInt()) / Float.fromBits((srcSize and 0xffffffffL).toInt()),
    )

/**
 * Returns at once without suspending for zero or negative times; otherwise it suspends on a yj
 * until that is resumed.
 */
internal suspend fun delayMillis(timeMillis: Long) {
    if (timeMillis > 0L) {
        suspendCoroutineUninterceptedOrReturn<Unit> { cont ->
            val cancellable = yj(1, t60.J(cont))
            cancellable.u()
            // Long.MAX_VALUE means waiting forever.
            if (timeMillis < Long.MAX_VALUE) {
                // The dispatcher comes from coroutineDispatcher(), which falls back to uv.a when
                // the context has no tw under w2.H.
                cancellable.i.coroutineDispatcher().i(timeMillis, cancellable)
            }
            cancellable.t()
        }
    }
}

/**
 * Gives the same value the composables compute inline as compositeKeyHash.
 */
internal fun za0.currentHash(): Int =
    T.hashCode()

internal fun vt.coroutineDispatcher(): tw =
    this.o(w2.H) as? tw ?: uv.a

/**
 * Offers the exception to each handler in zt.a, then to h52.i with a zx built from this context,
 * and finally to the current thread's uncaught-exception handler. Every step swallows its own
 * failure, so this never throws. The thread's handler sees the exception at least once, plus once
 * for each handler in zt.a that throws.
 */
internal fun vt.handleUncaught(exception: Throwable) {
    @Suppress("UNCHECKED_CAST")
    for (handler in zt.a as List<yt>) {
        try {
            handler.p(this, exception)
        } catch (t: Throwable) {
            // A handler that rethrows the same exception is reported as is. Any other failure is
            // wrapped in a RuntimeException with the failure as cause and passed to h52.i together
            // with the original exception.
            val reported = if (exception === t) {
                exception
            } else {
                RuntimeException("Exception while trying to handle coroutine exception", t).also {
                    h52.i(it, exception)
                }
            }
            val currentThread = Thread.currentThread()
            val uncaughtExceptionHandler = currentThread.uncaughtExceptionHandler
            // A null handler throws here as well, and that is swallowed like any other failure, so
            // the loop goes on to the next handler.
            try {
                uncaughtExceptionHandler.uncaughtException(currentThread, reported)
            } catch (_: Throwable) {
            }
        }
    }
    try {
        h52.i(exception, zx(this))
    } catch (_: Throwable) {
    }
    val currentThread = Thread.currentThread()
    val uncaughtExceptionHandler = currentThread.uncaughtExceptionHandler
    try {
        uncaughtExceptionHandler.uncaughtException(currentThread, exception)
    } catch (_: Throwable) {
    }
}

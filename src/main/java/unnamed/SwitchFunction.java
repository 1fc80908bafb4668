/*
 * Implements one two-argument function whose behaviour is fixed at construction by a byte variant:
 * f casts the captured object and both arguments to the types that variant expects, then runs one
 * of thirty branches (cases 0 to 28 plus a default). The branches include gating a body on a
 * marker's low bits, comparing rectangles, validating a list before copying it, computing
 * Hidden/PartiallyExpanded/Expanded anchors, and reacting to sets of changed values by walking an
 * open-addressed hash set under a lock. Others check a coroutine job chain, order nodes by
 * position and server entries by latency, and build a Russian subscription summary. The instance
 * holds no state beyond its two final fields. A variant paired with the wrong argument types fails
 * with ClassCastException only when f is called.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.view.textclassifier.TextClassification;

import com.fenrorio.app.core.LatencyResult;
import com.fenrorio.app.core.ServerNode;
import com.fenrorio.app.core.SubscriptionUserInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Every behaviour sits in the single f override, so one class serves many call sites; captured is
 * the per-branch receiver and variant picks the branch.
 */
public final class SwitchFunction implements ha0 {
    /**
     * Its runtime type must match what the chosen branch casts it to, for example r for variant 0
     * or a Map of LatencyResult for variant 25; nothing checks this at construction.
     */
    public final Object captured;
    /**
     * Values 0 to 28 select a numbered case; every other value, including negative bytes, falls to
     * the default branch, which expects a TextClassification.
     */
    public final byte variant;

    public SwitchFunction(Object capturedValue, byte variant) {
        this.variant = variant;
        this.captured = capturedValue;
    }

    /**
     * The int argument is ignored, so this constructor gives the same result as the two-argument
     * one.
     */
    public SwitchFunction(Object capturedValue, int unusedTypeId, byte variant) {
        this.variant = variant;
        this.captured = capturedValue;
    }

    /**
     * Most branches return the shared unit value b72.a; the comparators return an Integer, and a
     * few return a computed object or null.
     */
    @Override
    public final Object f(Object arg1, Object arg2) {
        switch (this.variant) {
            case 0: {
                r renderer = (r) this.captured;
                za0 composer = (za0) arg1;
                int compositionMarker = (int) arg2;
                // N receives the low bit of the marker and whether the low two bits differ from 2,
                // e.g. marker 2 gives (0, false) and marker 3 gives (1, true); the body runs only
                // when N returns true, otherwise Q is called instead.
                if (composer.N(compositionMarker & 1, (compositionMarker & 3) != 2)) {
                    renderer.b(0, composer);
                } else {
                    composer.Q();
                }
                return b72.a;
            }
            case 1: {
                hl1 owner = (hl1) this.captured;
                float first = ((Float) arg1).floatValue();
                float second = ((Float) arg2).floatValue();
                // The two floats and the owner go into a new p0 that is handed to bv0.y with
                // owner.D0(); the branch returns Boolean.TRUE whatever that call does.
                bv0.y(owner.D0(), null, null, new p0(owner, first, second, null), 3);
                return Boolean.TRUE;
            }
            case 2: {
                wc pre = (wc) this.captured;
                RectF first = (RectF) arg1;
                RectF second = (RectF) arg2;
                jf1 firstRect = o60.N(first);
                jf1 secondRect = o60.N(second);
                boolean result;
                // A discriminator of 25 on the captured wc selects h between the two converted
                // rectangles; every other value asks the second rectangle's a about the first
                // rectangle's c.
                switch (pre.e) {
                    case 25: {
                        result = firstRect.h(secondRect);
                        break;
                    }
                    default: {
                        result = secondRect.a(firstRect.c());
                        break;
                    }
                }
                return Boolean.valueOf(result);
            }
            case 3: {
                pn1 holder = (pn1) this.captured;
                dj1 ctx = (dj1) arg1;
                Long value = (Long) arg2;
                // The Long itself is returned when qn1.a accepts it for this holder, otherwise
                // null; the dj1 argument does not affect the result.
                return qn1.a(holder, value.longValue()) ? value : null;
            }
            case 4: {
                cx0 fmt = (cx0) this.captured;
                ((Integer) arg2).getClass();
                // The getClass call above only forces arg2 to be a non-null Integer; its value is
                // then dropped and o50.G(1) is passed in its place. Variants 5, 8, 10, 12, 15 and
                // 19 follow the same shape with a different receiver.
                lh.a(fmt, (za0) arg1, o50.G(1));
                return b72.a;
            }
            case 5: {
                yp emitter = (yp) this.captured;
                ((Integer) arg2).getClass();
                emitter.b(o50.G(1), (za0) arg1);
                return b72.a;
            }
            case 6: {
                za0 composer = (za0) this.captured;
                cx0 base = (cx0) arg1;
                cx0 visitor = (ax0) arg2;
                cx0 resolved;
                // Only a cq visitor is resolved, by invoking its provider with zw0.a and the
                // captured composer and passing that result through dj0.V; any other visitor is
                // combined with base unchanged.
                if (visitor instanceof cq) {
                    ia0 provider = ((cq) visitor).a;
                    h52.k(3, provider);
                    resolved = dj0.V(composer, (cx0) provider.d(zw0.a, composer, 0));
                } else {
                    resolved = visitor;
                }
                return base.f(resolved);
            }
            case 7: {
                bg1 holder = (bg1) this.captured;
                ((Integer) arg1).getClass();
                // The three instanceof checks are independent, so an object of several of these
                // types runs each matching block in turn.
                if (arg2 instanceof mp) {
                    mp token = (mp) arg2;
                    lz0 buffer = holder.h;
                    // The buffer is created lazily on the first mp token and stored back in
                    // holder.h, so later tokens reuse the same instance.
                    if (buffer == null) {
                        lz0 defaults = fk1.a;
                        buffer = new lz0();
                        holder.h = buffer;
                    }
                    buffer.k(token);
                    holder.f.b(token);
                }
                if (arg2 instanceof eb0) {
                    holder.e((eb0) arg2);
                }
                if (arg2 instanceof we1) {
                    ((we1) arg2).c();
                }
                return b72.a;
            }
            case 8: {
                s02 painter = (s02) this.captured;
                ((Integer) arg2).getClass();
                bv0.h(painter, (za0) arg1, o50.G(1));
                return b72.a;
            }
            case 9: {
                oz1 label = (oz1) this.captured;
                ((Integer) arg2).getClass();
                za0 composer = (za0) arg1;
                // V with a fixed key and p(false) bracket the read of label.b; the read value, not
                // the unit value, is returned.
                composer.V(666084174);
                Object result = label.b;
                composer.p(false);
                return result;
            }
            case 10: {
                dy listener = (dy) this.captured;
                ((Integer) arg2).getClass();
                listener.b(o50.G(1), (za0) arg1);
                return b72.a;
            }
            case 11: {
                za0 composer = (za0) arg1;
                int compositionMarker = (int) arg2;
                if (composer.N(compositionMarker & 1, (compositionMarker & 3) != 2)) {
                    throw null;
                }
                // Reached only when N returns false for this marker; Q is called and the unit
                // value returned.
                composer.Q();
                return b72.a;
            }
            case 12: {
                mg0 dispatcher = (mg0) this.captured;
                ((Integer) arg2).getClass();
                dispatcher.a(o50.G(1), (za0) arg1);
                return b72.a;
            }
            case 13: {
                ha0 lambda = (ha0) this.captured;
                dj1 ctx = (dj1) arg1;
                // The wrapped function must return a List; every non-null item is checked against
                // ctx.f when that validator exists, and null items are never checked.
                List items = (List) lambda.f(ctx, arg2);
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    Object item = items.get(i);
                    if (item != null) {
                        gj1 validator = ctx.f;
                        if (validator != null && !validator.d(item)) {
                            // For items [a, null, b] with b rejected, the message reads "item at
                            // index 2 can't be saved: b" and nothing is returned.
                            String error = "item at index " + i + " can't be saved: " + item;
                            throw new IllegalArgumentException(error.toString());
                        }
                    }
                }
                // An empty list becomes null; otherwise a new ArrayList holding the same items is
                // returned.
                return items.isEmpty() ? null : new ArrayList(items);
            }
            case 14: {
                a02 sink = (a02) this.captured;
                oa1 change = (oa1) arg1;
                r21 signal = (r21) arg2;
                // Only the a field of the signal is forwarded; the oa1 argument is not read.
                sink.e(signal.a);
                return b72.a;
            }
            case 15: {
                gw0 observer = (gw0) this.captured;
                ((Integer) arg2).getClass();
                observer.b(o50.G(1), (za0) arg1);
                return b72.a;
            }
            case 16: {
                kr1 state = (kr1) this.captured;
                li0 measure = (li0) arg1;
                // Anchor offsets are measured from this height; the content height is the low 32
                // bits of measure.a read as an int.
                float sheetHeight = xr.g(((xr) arg2).a);
                // A LinkedHashMap keeps the anchors in insertion order: Hidden, then
                // PartiallyExpanded, then Expanded.
                Map anchors = new LinkedHashMap();
                lr1 targetValue = lr1.Hidden;
                anchors.put(targetValue, sheetHeight);
                // With height 1000 and content 600, and state.a false, the anchors are Hidden at
                // 1000, PartiallyExpanded at 500 and Expanded at 400; with content 300 there is no
                // PartiallyExpanded anchor and Expanded sits at 700.
                if ((int) (measure.a & 4294967295L) > sheetHeight / 2 && !state.a) {
                    anchors.put(lr1.PartiallyExpanded, sheetHeight / 2);
                }
                if ((int) (measure.a & 4294967295L) != 0) {
                    // Content taller than the sheet is clamped to 0, so Expanded never gets a
                    // negative offset; zero content adds no Expanded anchor at all.
                    anchors.put(lr1.Expanded, Math.max(0.0f, sheetHeight - (int) (measure.a & 4294967295L)));
                }
                uu0 anchorsObj = new uu0(anchors);
                // The current value picks the target; a wanted anchor that is absent falls back to
                // the next one that exists, ending at Hidden, which is always present.
                switch (((lr1) state.d.h.getValue()).ordinal()) {
                    case 0:
                        targetValue = lr1.Hidden;
                        break;
                    case 1:
                        if (!anchors.containsKey(lr1.Expanded)) {
                            targetValue = lr1.Hidden;
                        } else {
                            targetValue = lr1.Expanded;
                        }
                        break;
                    case 2:
                        if (anchors.containsKey(lr1.PartiallyExpanded)) {
                            targetValue = lr1.PartiallyExpanded;
                        } else if (anchors.containsKey(lr1.Expanded)) {
                            targetValue = lr1.Expanded;
                        } else {
                            targetValue = lr1.Hidden;
                        }
                        break;
                    default:
                        // An ordinal outside 0 to 2 calls wc.l() and returns null instead of a
                        // result.
                        wc.l();
                        return null;
                }
                return new i61(anchorsObj, targetValue);
            }
            case 17: {
                am1 sel = (am1) this.captured;
                vl1 selectable = (vl1) arg1;
                boolean extend = ((Boolean) arg2).booleanValue();
                // When sel.c is set the range runs from the text length down to 0, otherwise from
                // 0 up to the length; the boolean argument does not change the result.
                return sel.c ? selectable.c(selectable.f.a.a.f.length(), 0) : selectable.c(0, selectable.f.a.a.f.length());
            }
            case 18: {
                ly0 registry = (ly0) this.captured;
                Set values = (Set) arg1;
                gs1 snapshot = (gs1) arg2;
                rf1 job = new rf1();
                // The scan and the resumption of the collected windows both happen while
                // registry.a is held.
                synchronized (registry.a) {
                    kz0 entries = registry.b;
                    // The collector receives the changed values, the registry and job; the windows
                    // read afterwards are taken from job.e.
                    x9 collector = new x9(values, registry, job, (byte) 10);
                    h52.k(1, collector);
                    Object[] elements = entries.b;
                    long[] metadata = entries.a;
                    // The metadata holds one long per group of eight control bytes; a control byte
                    // below 128 marks an occupied slot, and its element sits at index group*8 +
                    // slot.
                    int lastGroup = metadata.length - 2;
                    // walk the occupied slots of the hashed set, eight control bytes per group
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // The constant equals 0x8080808080808080L, so a group is skipped only
                            // when each of its eight bytes has the high bit set and the low bit
                            // clear.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // This is 8 for every group before lastGroup and 7 for lastGroup
                                // itself; with three longs of metadata, lastGroup is 1 and 8 + 7 =
                                // 15 slots are scanned.
                                int count = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        // Group 1, slot 2 reads elements[10]; the slots value is
                                        // shifted right by eight bits after each slot so the next
                                        // control byte moves into the low byte.
                                        collector.i(elements[(group << 3) + slot]);
                                    }
                                    slots >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // job.e may stay null when nothing was collected, in which case no window is
                    // resumed.
                    List windows = (List) job.e;
                    if (windows != null) {
                        int size = windows.size();
                        for (int i = 0; i < size; i++) {
                            ((no1) windows.get(i)).c(b72.a);
                        }
                    }
                }
                return b72.a;
            }
            case 19: {
                kb1 handler = (kb1) this.captured;
                ((Integer) arg2).getClass();
                handler.b(o50.G(1), (za0) arg1);
                return b72.a;
            }
            case 20: {
                df1 controller = (df1) this.captured;
                Set values = (Set) arg1;
                gs1 snapshot = (gs1) arg2;
                Object continuation = null;
                synchronized (controller.c) {
                    // Changes are recorded only while the state is at or past Idle in the ze1
                    // ordering; otherwise values is ignored and nothing is resumed.
                    if (((ze1) controller.u.getValue()).compareTo(ze1.Idle) >= 0) {
                        lz0 buffer = controller.h;
                        // A gk1 set is scanned through its backing hash set with the same group
                        // walk as variant 18; any other Set is iterated normally, with the same
                        // filter.
                        if (values instanceof gk1) {
                            lz0 group = ((gk1) values).e;
                            Object[] elements = group.b;
                            long[] metadata = group.a;
                            int lastGroup = metadata.length - 2;
                            // walk the occupied slots of the hashed set, eight control bytes per group
                            if (lastGroup >= 0) {
                                int groupIndex = 0;
                                while (true) {
                                    long slots = metadata[groupIndex];
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        int count = 8 - (~(groupIndex - lastGroup) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            if ((slots & 0xffL) < 128L) {
                                                Object key = elements[(groupIndex << 3) + slot];
                                                // An eu1 key is buffered only when e(1) returns
                                                // true; any other key is always buffered.
                                                if (!(key instanceof eu1) || ((eu1) key).e(1)) {
                                                    buffer.a(key);
                                                }
                                            }
                                            slots >>= 8;
                                        }
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (groupIndex == lastGroup) {
                                        break;
                                    }
                                    groupIndex++;
                                }
                            }
                        } else {
                            for (Object key : values) {
                                if (key instanceof eu1 && !((eu1) key).e(1)) {
                                    continue;
                                }
                                buffer.a(key);
                            }
                        }
                        // controller.y() is asked for a continuation only after the new keys are
                        // buffered, and it is read inside the lock.
                        continuation = controller.y();
                    }
                }
                // The continuation is resumed after controller.c has been released, so its work
                // does not run while the lock is held.
                if (continuation != null) {
                    ((yj) continuation).h(b72.a);
                }
                return b72.a;
            }
            case 21: {
                ui1 ctx = (ui1) this.captured;
                // Folds over context elements: acc grows by one per element that matches the
                // context in ctx.i, and a mismatch poisons it.
                int acc = (int) ((Integer) arg1).intValue();
                tt element = (tt) arg2;
                ut key = element.getKey();
                tt otherElement = ctx.i.o(key);
                // For the w2.V key, the walk climbs from the element's job through kk1 parents,
                // read with getObjectVolatile at offset ck0.e, and stops at the expected job or at
                // the first job that is not a kk1.
                if (key == w2.V) {
                    uj0 job = (uj0) otherElement;
                    uj0 collectedJob = (uj0) element;
                    uj0 currentJob = collectedJob;
                    uj0 emittingJob = null;
                    while (currentJob != null) {
                        if (currentJob == job || !(currentJob instanceof kk1)) {
                            emittingJob = currentJob;
                            break;
                        }
                        gl parent = (gl) rd.a.getObjectVolatile((kk1) currentJob, ck0.e);
                        if (parent != null) {
                            currentJob = parent.getParent();
                            continue;
                        }
                        currentJob = null;
                    }
                    // Reaching any job other than the one in ctx.i means the emission comes from
                    // another coroutine, so an IllegalStateException is thrown.
                    if (emittingJob != job) {
                        String error = "Flow invariant is violated:\n" +
                            "\t\tEmission from another coroutine is detected.\n" +
                            "\t\tChild of " + emittingJob + ", expected child of " + job + ".\n" +
                            "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                            "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'";
                        throw new IllegalStateException(error.toString());
                    }
                    // A null job still passes the check but does not add to the count.
                    acc = job != null ? acc + 1 : acc;
                } else if (element != otherElement) {
                    // After MIN_VALUE, later increments of at most one per element keep acc far
                    // below any real element count.
                    acc = Integer.MIN_VALUE;
                } else {
                    acc++;
                }
                return acc;
            }
            case 22: {
                qf1 cell = (qf1) this.captured;
                oa1 change = (oa1) arg1;
                r21 signal = (r21) arg2;
                // change.a() runs before the cell is updated, so the cell only receives signal.a
                // after that call.
                change.a();
                cell.e = signal.a;
                return b72.a;
            }
            case 23: {
                Host host = (Host) this.captured;
                Holder holder = (Holder) arg1;
                Context ctx = (Context) arg2;
                i61 snapshot = host.snapshot();
                // With no snapshot, both status and state are passed as null; otherwise they are
                // read from the snapshot's e and f fields.
                Status status = snapshot != null ? (Status) snapshot.e : null;
                SubscriptionState state = null;
                if (snapshot != null) {
                    state = (SubscriptionState) snapshot.f;
                }
                // The action is another SwitchAction built with variant 2 over the same host and
                // context.
                StatusView.bind(holder, ctx, false, status, state, host.options, new SwitchAction(host, ctx, (byte) 2));
                return b72.a;
            }
            case 24: {
                um0 coordinates = (um0) this.captured;
                ny0 node1 = (ny0) arg1;
                ny0 node2 = (ny0) arg2;
                // A node without bounds is treated as a zero rectangle at the origin, so it sorts
                // as if placed at the top-left.
                um0 bounds = node1.c();
                um0 bounds2 = node2.c();
                long topLeft1;
                long bottomRight1;
                if (bounds != null) {
                    // Positions are packed longs with x float bits in the high 32 bits and y in
                    // the low 32; N() packs an integer width and height the same way, and adding
                    // them gives the bottom-right corner.
                    topLeft1 = coordinates.u(bounds, 0L);
                    float right = Float.intBitsToFloat((int) (topLeft1 >> 32))
                            + (int) (bounds.N() >> 32);
                    float bottom = Float.intBitsToFloat((int) (topLeft1 & 0xFFFFFFFFL))
                            + (int) (bounds.N() & 0xFFFFFFFFL);
                    long rightBits = Float.floatToRawIntBits(right);
                    bottomRight1 = Float.floatToRawIntBits(bottom) & 0xFFFFFFFFL | rightBits << 32;
                } else {
                    topLeft1 = 0L;
                    bottomRight1 = 0L;
                }
                long topLeft2;
                long bottomRight2;
                if (bounds2 != null) {
                    topLeft2 = coordinates.u(bounds2, 0L);
                    float right = Float.intBitsToFloat((int) (topLeft2 >> 32))
                            + (int) (bounds2.N() >> 32);
                    float bottom = Float.intBitsToFloat((int) (topLeft2 & 0xFFFFFFFFL))
                            + (int) (bounds2.N() & 0xFFFFFFFFL);
                    bottomRight2 = (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xFFFFFFFFL;
                } else {
                    topLeft2 = 0L;
                    bottomRight2 = 0L;
                }
                float bottom1 = Float.intBitsToFloat((int) (bottomRight1 & 0xFFFFFFFFL));
                float top1 = Float.intBitsToFloat((int) (topLeft1 & 0xFFFFFFFFL));
                float height1 = bottom1 - top1;
                float right1 = Float.intBitsToFloat((int) (bottomRight1 >> 32));
                float left1 = Float.intBitsToFloat((int) (topLeft1 >> 32));
                float width1 = right1 - left1;
                float bottom2 = Float.intBitsToFloat((int) (bottomRight2 & 0xFFFFFFFFL));
                float top2 = Float.intBitsToFloat((int) (topLeft2 & 0xFFFFFFFFL));
                float height2 = bottom2 - top2;
                float right2 = Float.intBitsToFloat((int) (bottomRight2 >> 32));
                float left2 = Float.intBitsToFloat((int) (topLeft2 >> 32));
                float width2 = right2 - left2;
                // A at (0,0) sized 100x40 and B at (120,10) sized 100x40 overlap vertically by 30,
                // at least half of 40, and horizontally by 0, so they compare by left edge, 0
                // against 120, and A comes first.
                float verticalOverlap = Math.max(0.0f, Math.min(bottom1, bottom2) - Math.max(top1, top2));
                float horizontalOverlap = Math.max(0.0f, Math.min(right1, right2) - Math.max(left1, left2));
                // nodes on the same row are ordered left to right, otherwise top to bottom
                return (verticalOverlap >= height1 * 0.5f || verticalOverlap >= height2 * 0.5f)
                        && (horizontalOverlap < width1 * 0.5f && horizontalOverlap < width2 * 0.5f)
                        ? Float.valueOf(left1).compareTo(Float.valueOf(left2))
                        : Float.valueOf(top1).compareTo(Float.valueOf(top2));
            }
            case 25: {
                Map infoMap = (Map) this.captured;
                qf0 entryA = (qf0) arg1;
                qf0 entryB = (qf0) arg2;
                // Each entry gets a rank: 0 when its latency has milliseconds, 1 when there is no
                // result, 2 when the result has no milliseconds.
                LatencyResult resultA = (LatencyResult) infoMap.get(((ServerNode) entryA.b).id);
                int keyA = 0;
                if (resultA == null) {
                    keyA = 1;
                } else if (resultA.milliseconds == null) {
                    keyA = 2;
                }
                LatencyResult resultB = (LatencyResult) infoMap.get(((ServerNode) entryB.b).id);
                int keyB = 0;
                if (resultB == null) {
                    keyB = 1;
                } else if (resultB.milliseconds == null) {
                    keyB = 2;
                }
                int diff;
                if (keyA != keyB) {
                    // Different ranks decide the order alone; e.g. 40 ms against no result passes
                    // 0 and 1 to dj0.D.
                    diff = dj0.D(keyA, keyB);
                } else if (keyA == 0) {
                    LatencyResult latencyA = (LatencyResult) infoMap.get(((ServerNode) entryA.b).id);
                    Integer valueA = latencyA != null ? latencyA.milliseconds : null;
                    // Rank 0 means milliseconds were present, so the MAX_VALUE fallback applies
                    // only if the map changes between the lookups.
                    int msA = valueA != null ? valueA : Integer.MAX_VALUE;
                    LatencyResult latencyB = (LatencyResult) infoMap.get(((ServerNode) entryB.b).id);
                    Integer valueB = latencyB != null ? latencyB.milliseconds : null;
                    int msB = valueB != null ? valueB : Integer.MAX_VALUE;
                    // Equal latencies, and equal ranks 1 or 2, fall back to comparing the entries'
                    // a values.
                    diff = msA != msB ? dj0.D(msA, msB) : dj0.D(entryA.a, entryB.a);
                } else {
                    diff = dj0.D(entryA.a, entryB.a);
                }
                return Integer.valueOf(diff);
            }
            case 26: {
                SubscriptionUserInfo info = (SubscriptionUserInfo) this.captured;
                long download = info.download;
                za0 composer = (za0) arg1;
                int compositionMarker = (int) arg2;
                // The summary rows are built only when N accepts the marker, read as in variant 0;
                // otherwise Q is called.
                if (composer.N(compositionMarker & 1, (compositionMarker & 3) != 2)) {
                    Integer daysLeft = SubscriptionUserInfo.daysUntilExpire(info);
                    long total = info.total;
                    if (daysLeft != null) {
                        composer.V(-772050148);
                        int days = daysLeft.intValue();
                        // Picks the Russian noun form for a count of days: 21 gives "день", 11
                        // gives "дней", 22 gives "дня", and 12 to 14 and 25 give "дней"; negative
                        // counts leave negative remainders and get "дней".
                        int remainder = days % 10;
                        int remainder100 = days % 100;
                        String word = (remainder == 1 && remainder100 != 11) ? "день"
                                : ((2 <= remainder && remainder < 5) && (remainder100 < 12 || remainder100 >= 15) ? "дня" : "дней");
                        String remaining = days + " " + word;
                        // "Осталось" means "remaining"; the other branch shows "Срок" with
                        // "бессрочно", meaning an unlimited term, when no expiry day count exists.
                        dj0.j("Осталось", remaining, composer, 6);
                    } else {
                        composer.V(-772048843);
                        dj0.j("Срок", "бессрочно", composer, 54);
                    }
                    // p(false) closes whichever group V opened in the branch above, since each
                    // branch opens its own key.
                    composer.p(false);
                    dj0.h(0, composer);
                    // Upload and download are summed for the used traffic; with a positive total
                    // it is shown as "used из total", otherwise the used amount is shown alone.
                    String traffic = total > 0
                            ? d51.l(
                                Bytes.format(info.upload + download),
                                " из ",
                                Bytes.format(total)
                            )
                            : Bytes.format(info.upload + download);
                    dj0.j("Трафик", traffic, composer, 6);
                } else {
                    composer.Q();
                }
                return b72.a;
            }
            case 27: {
                sr1 gate = (sr1) this.captured;
                Set values = (Set) arg1;
                gs1 snapshot = (gs1) arg2;
                no1 job = null;
                // Only the choice of job is made under gate.a; job.c runs after the lock is
                // released.
                synchronized (gate.a) {
                    lz0 waitingMap = gate.d;
                    if (waitingMap == null) {
                        // With no waiting set, a match found by km.D0 between the changed values
                        // and gate.b selects gate.f.
                        if (km.D0(values, gate.b)) {
                            job = gate.f;
                        }
                    } else {
                        Object[] elements = waitingMap.b;
                        long[] metadata = waitingMap.a;
                        int lastGroup = metadata.length - 2;
                        // walk the occupied slots of the hashed set, eight control bytes per group
                        if (lastGroup >= 0) {
                            int group = 0;
                            search:
                            while (true) {
                                long slots = metadata[group];
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    int count = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        // The group walk stops at the first occupied element that
                                        // is contained in values; the labelled break leaves both
                                        // loops at once.
                                        if ((slots & 0xffL) < 128L && values.contains(elements[(group << 3) + slot])) {
                                            job = gate.f;
                                            break search;
                                        }
                                        slots >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                }
                if (job != null) {
                    job.c(b72.a);
                }
                return b72.a;
            }
            case 28: {
                zs1 cache = (zs1) this.captured;
                Set values = (Set) arg1;
                gs1 snapshot = (gs1) arg2;
                // Merges the changed values into the pending value held in ref without a lock,
                // retrying when another thread changes it first.
                AtomicReference ref = cache.b;
                retry:
                while (true) {
                    Object currentValue = ref.get();
                    Collection updatedValue;
                    if (currentValue == null) {
                        // null means nothing is pending, so the incoming set is stored as is; a
                        // pending Set is combined with values into a new collection, and a pending
                        // List is extended by km.Q0.
                        updatedValue = (Collection) values;
                    } else if (currentValue instanceof Set) {
                        updatedValue = j5.a0(new Set[]{(Set) currentValue, values});
                    } else if (currentValue instanceof List) {
                        updatedValue = km.Q0((Collection) currentValue, j5.Z(values));
                    } else {
                        // Any other pending type is reported through iq.b and wc.e, and null is
                        // returned without storing anything.
                        iq.b("Unexpected notification");
                        wc.e();
                        return null;
                    }
                    // The inner loop retries the same update while ref still holds currentValue;
                    // once ref has changed, the outer loop rebuilds updatedValue from the new
                    // value.
                    while (!ref.compareAndSet(currentValue, updatedValue)) {
                        if (ref.get() != currentValue) {
                            continue retry;
                        }
                    }
                    // Work is scheduled on cache.a, as a jb1 with variant 12, only when cache.b()
                    // returns true after the merge.
                    if (cache.b()) {
                        cache.a.i(new jb1(cache, (byte) 12));
                    }
                    return b72.a;
                }
            }
            default: {
                TextClassification classification = (TextClassification) this.captured;
                ((Integer) arg2).intValue();
                za0 composer = (za0) arg1;
                composer.V(950061013);
                // String.valueOf turns a null label into the text "null" instead of throwing.
                Object result = String.valueOf(classification.getLabel());
                composer.p(false);
                return result;
            }
        }
    }
}

package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.window.BackEvent;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import libXray.LibXray;

public abstract class NetworkUtils {

    /**
     * Chooses one of three holders by mode.ordinal(). The two later holders keep initializer in e
     * and start with sf1.s in f. Other ordinals go to wc.l() and return null.
     */
    public static bo0 createSerializer(wp0 mode, s90 initializer) {
        sf1 uninitialized = sf1.s;
        int ordinal = mode.ordinal();
        if (ordinal == 0) {
            return new nx1(initializer);
        }
        if (ordinal == 1) {
            cj1 publicationLazy = new cj1();
            publicationLazy.e = initializer;
            publicationLazy.f = uninitialized;
            return publicationLazy;
        }
        if (ordinal == 2) {
            j72 unsafeLazy = new j72();
            unsafeLazy.e = initializer;
            unsafeLazy.f = uninitialized;
            return unsafeLazy;
        }
        wc.l();
        return null;
    }

    /**
     * Map keys are accepted only when the inline-unwrapped key kind is jc1 or equals yo1.b. Every
     * other key kind throws with the allowStructuredMapKeys hint.
     */
    public static final kq0 resolveKind(fk0 json, SerialDescriptor descriptor) {
        a70 kind = descriptor.c();
        if (kind instanceof va1) {
            return kq0.POLY_OBJ;
        }
        if (dj0.v(kind, dv1.c)) {
            return kq0.LIST;
        }
        if (!dj0.v(kind, dv1.d)) {
            return kq0.OBJ;
        }
        SerialDescriptor keyDescriptor = unwrapInlineDescriptor(descriptor.j(0), json.b);
        a70 keyKind = keyDescriptor.c();
        if ((keyKind instanceof jc1) || dj0.v(keyKind, yo1.b)) {
            return kq0.MAP;
        }
        String message = "Value of type '" + keyDescriptor.b() + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '" + keyDescriptor.c() + "'";
        keyDescriptor.b();
        throw new ok0(message, "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.", null, 8);
    }

    /**
     * Moves the group at index, with all its descendants and slots, from fromWriter into toWriter
     * at toWriter's current group and slot. Each group takes 5 ints in the groups array. Field 2
     * holds the parent index, field 4 the encoded data index, and field 1 an info word. Returns
     * the anchors that moved with it, or s30.e when there are none.
     */
    public static List moveRange(ds1 fromWriter, int index, ds1 toWriter, boolean updateFromCursor, boolean updateToCursor, boolean removeSourceGroup) {
        int groupSize = fromWriter.t(index);
        int groupEnd = index + groupSize;
        int dataStart = fromWriter.f(fromWriter.b, fromWriter.q(index));
        int dataEnd = fromWriter.f(fromWriter.b, fromWriter.q(groupEnd));
        int dataSize = dataEnd - dataStart;
        // Reads the info word of the source group. Bits 0xc000000 decide whether
        // toWriter.S(parent) runs after the move.
        boolean hasMarks = index >= 0 && (fromWriter.b[(fromWriter.q(index) * 5) + 1] & 0xc000000) != 0;
        toWriter.v(groupSize);
        toWriter.w(dataSize, toWriter.t);
        // These two calls must run before the block copies below, which read index..groupEnd and
        // dataStart..dataEnd from the source arrays as one span each.
        if (fromWriter.g < groupEnd) {
            fromWriter.A(groupEnd);
        }
        if (fromWriter.k < dataEnd) {
            fromWriter.B(dataEnd, groupEnd);
        }
        int[] groups = toWriter.b;
        int currentGroup = toWriter.t;
        int[] sourceGroups = fromWriter.b;
        int groupOffset = currentGroup * 5;
        pd.b0(sourceGroups, groups, groupOffset, index * 5, groupEnd * 5);
        Object[] slots = toWriter.c;
        int currentSlot = toWriter.i;
        System.arraycopy(fromWriter.c, dataStart, slots, currentSlot, dataSize);
        int parent = toWriter.v;
        groups[groupOffset + 2] = parent;
        // The distance the group travels. Relative parent fields of descendants and the moved
        // anchors all shift by it. Example: moving group 10 to position 4 gives -6.
        int parentDelta = currentGroup - index;
        int moveEnd = currentGroup + groupSize;
        int dataIndexDelta = currentSlot - toWriter.f(groups, currentGroup);
        int slotsGapOwner = toWriter.m;
        int slotsGapLength = toWriter.l;
        int slotsSize = slots.length;
        for (int group = currentGroup; group < moveEnd; group++) {
            // The moved root instead takes the destination parent, which was written just above.
            if (group != currentGroup) {
                groups[(group * 5) + 2] += parentDelta;
            }
            int dataIndex = toWriter.f(groups, group) + dataIndexDelta;
            int gapStart;
            // Groups after the slot gap owner encode their data index relative to 0, the rest
            // relative to toWriter.k. The owner then advances along with the walk.
            if (slotsGapOwner < group) {
                gapStart = 0;
            } else {
                gapStart = toWriter.k;
            }
            groups[(group * 5) + 4] = ds1.h(dataIndex, gapStart, slotsGapLength, slotsSize);
            if (group == slotsGapOwner) {
                slotsGapOwner++;
            }
        }
        toWriter.m = slotsGapOwner;
        int startAnchor = cs1.b(fromWriter.d, index, fromWriter.o());
        int endAnchor = cs1.b(fromWriter.d, groupEnd, fromWriter.o());
        List list;
        if (startAnchor < endAnchor) {
            ArrayList sourceAnchors = fromWriter.d;
            ArrayList movedAnchors = new ArrayList<>(endAnchor - startAnchor);
            list = movedAnchors;
            for (int anchorIndex = startAnchor; anchorIndex < endAnchor; anchorIndex++) {
                ua0 anchor = (ua0) sourceAnchors.get(anchorIndex);
                anchor.a += parentDelta;
                movedAnchors.add(anchor);
            }
            // Anchors keep toWriter.d sorted, so the moved block goes in at the position found for
            // the insertion group. The source sublist is cleared only after the copy.
            int insertIndex = cs1.b(toWriter.d, toWriter.t, toWriter.o());
            toWriter.d.addAll(insertIndex, list);
            sourceAnchors.subList(startAnchor, endAnchor).clear();
        } else {
            list = s30.e;
        }
        if (!list.isEmpty()) {
            HashMap sourceInformation = fromWriter.e;
            HashMap targetInformation = toWriter.e;
            if (sourceInformation != null && targetInformation != null) {
                int size = list.size();
                for (int anchorIndex = 0; anchorIndex < size; anchorIndex++) {
                    bb0 information = (bb0) sourceInformation.get((ua0) list.get(anchorIndex));
                }
            }
        }
        int previousParent = toWriter.v;
        toWriter.N(parent);
        int sourceParent = fromWriter.D(fromWriter.b, index);
        boolean anchorsRemoved;
        if (!removeSourceGroup) {
            anchorsRemoved = false;
        } else if (updateFromCursor) {
            boolean hasParent = sourceParent >= 0;
            if (hasParent) {
                fromWriter.O();
                fromWriter.a(sourceParent - fromWriter.t);
                fromWriter.O();
            }
            fromWriter.a(index - fromWriter.t);
            anchorsRemoved = fromWriter.G();
            if (hasParent) {
                fromWriter.L();
                fromWriter.i();
                fromWriter.L();
                fromWriter.i();
            }
        } else {
            anchorsRemoved = fromWriter.H(index, groupSize);
            fromWriter.I(dataStart, dataSize, index - 1);
        }
        // By this point the anchors in the moved range have already left the source list, so a
        // removal that still reports anchors is flagged.
        if (anchorsRemoved) {
            iq.a("Unexpectedly removed anchors");
        }
        int nodeCount = toWriter.o;
        int groupInfo = groups[groupOffset + 1];
        // Adds the moved group's node count. If bit 0x40000000 is set the group counts as 1,
        // otherwise the count is the low 26 bits of its info word.
        toWriter.o = nodeCount + ((0x40000000 & groupInfo) != 0 ? 1 : groupInfo & 0x3ffffff);
        // Without updateToCursor the destination cursor stays before the inserted group.
        if (updateToCursor) {
            toWriter.t = moveEnd;
            toWriter.i = currentSlot + dataSize;
        }
        if (hasMarks) {
            toWriter.S(parent);
        }
        return list;
    }

    /**
     * Sends every uri in one pingBatch call with a 5 s timeout. If the response has no results
     * array, returns one null per input uri. Otherwise the list follows the results order and
     * length, not the input's.
     */
    public static ArrayList measureDelays(ArrayList uris) {
        ArrayList configs = new ArrayList<>(lm.x0(uris, 10));
        Iterator it = uris.iterator();
        while (it.hasNext()) {
            configs.add(XrayJson.objectOf(new i61[]{new i61("xrayJson", XrayJson.primitiveOf((String) it.next()))}));
        }
        i61[] request = new i61[3];
        request[0] = new i61("configs", new hk0(configs));
        request[1] = new i61("timeout", XrayJson.numberOf(5));
        request[2] = new i61("url", rk0.b("https://www.gstatic.com/generate_204"));
        hk0 results = XrayJson.arrayOrNull(XrayJson.get(callXrayApi("pingBatch", XrayJson.objectOf(request)), "results"));
        if (results == null) {
            ArrayList delays = new ArrayList<>(lm.x0(uris, 10));
            Iterator it2 = uris.iterator();
            while (it2.hasNext()) {
                it2.next();
                delays.add(null);
            }
            return delays;
        }
        ArrayList delays = new ArrayList<>(lm.x0(results, 10));
        for (qk0 result : (List<qk0>) results.e) {
            boolean success = false;
            qk0 successElement = XrayJson.get(result, "success");
            kl0 successPrimitive = successElement instanceof kl0 ? (kl0) successElement : null;
            if (successPrimitive != null) {
                success = rk0.c(successPrimitive);
            }
            Integer delay = XrayJson.intOrNull(XrayJson.get(result, "delay"));
            // A delay is kept only when success is true, the delay is present, and it is under
            // 10000. Anything else becomes null.
            delays.add((success && delay != null && delay.intValue() < 10000) ? delay : null);
        }
        return delays;
    }

    /**
     * Fits y ≈ c0 + c1·x + c2·x² by QR decomposition. The degree is capped at 2 and drops to 1 or
     * 0 for two or one samples. Requires x and y with at least sampleCount entries and
     * coefficients with at least degree+1. Coefficients are written constant term first.
     */
    public static final void solveLeastSquares(float[] x, float[] y, int sampleCount, float[] coefficients) {
        if (sampleCount == 0) {
            sg0.a("At least one point must be provided");
        }
        int degree = 2;
        if (2 >= sampleCount) {
            degree = sampleCount - 1;
        }
        int termCount = degree + 1;
        float[][] basis = new float[termCount][];
        for (int row = 0; row < termCount; row++) {
            basis[row] = new float[sampleCount];
        }
        for (int sample = 0; sample < sampleCount; sample++) {
            basis[0][sample] = 1.0F;
            for (int row = 1; row < termCount; row++) {
                basis[row][sample] = basis[row - 1][sample] * x[sample];
            }
        }
        float[][] orthonormal = new float[termCount][];
        for (int row = 0; row < termCount; row++) {
            orthonormal[row] = new float[sampleCount];
        }
        float[][] upper = new float[termCount][];
        for (int row = 0; row < termCount; row++) {
            upper[row] = new float[termCount];
        }
        // Gram-Schmidt decomposition of the basis into orthonormal and upper triangular parts
        for (int row = 0; row < termCount; row++) {
            float[] orthoRow = orthonormal[row];
            float[] basisRow = basis[row];
            System.arraycopy(basisRow, 0, orthoRow, 0, sampleCount);
            for (int previous = 0; previous < row; previous++) {
                float[] previousRow = orthonormal[previous];
                float projection = dotProduct(orthoRow, previousRow);
                for (int sample = 0; sample < sampleCount; sample++) {
                    orthoRow[sample] -= previousRow[sample] * projection;
                }
            }
            float norm = (float) Math.sqrt(dotProduct(orthoRow, orthoRow));
            // Floor on the norm so that repeated x values, which make a basis row dependent,
            // divide by 1e-6 rather than by zero.
            if (norm < 1.0E-6f) {
                norm = 1.0E-6f;
            }
            float inverseNorm = 1.0f / norm;
            for (int sample = 0; sample < sampleCount; sample++) {
                orthoRow[sample] *= inverseNorm;
            }
            float[] upperRow = upper[row];
            for (int column = 0; column < termCount; column++) {
                // Entries below the diagonal are stored as 0 so that upper stays triangular for
                // the back substitution.
                upperRow[column] = column < row ? 0.0f : dotProduct(orthoRow, basis[column]);
            }
        }
        // Back substitution
        for (int row = degree; -1 < row; row--) {
            float value = dotProduct(orthonormal[row], y);
            float[] upperRow = upper[row];
            int next = row + 1;
            if (next <= degree) {
                int column = degree;
                while (true) {
                    value -= upperRow[column] * coefficients[column];
                    if (column == next) {
                        break;
                    }
                    column--;
                }
            }
            coefficients[row] = value / upperRow[row];
        }
    }

    /**
     * Returns one list of decoded byte arrays per referenced string array, or a single list when
     * arrayId is itself a string array. Entries whose resource id is 0 are skipped, so the result
     * can be shorter than the typed array.
     */
    public static List loadBase64Arrays(Resources resources, int arrayId) {
        if (arrayId == 0) {
            return Collections.EMPTY_LIST;
        }
        TypedArray typedArray = resources.obtainTypedArray(arrayId);
        ArrayList result;
        try {
            if (typedArray.length() == 0) {
                return Collections.EMPTY_LIST;
            }
            result = new ArrayList<>();
            // Type 1 means the array holds references to nested string arrays
            if (typedArray.getType(0) == 1) {
                for (int index = 0; index < typedArray.length(); index++) {
                    int resourceId = typedArray.getResourceId(index, 0);
                    if (resourceId != 0) {
                        String[] stringArray = resources.getStringArray(resourceId);
                        ArrayList decoded = new ArrayList<>();
                        for (String encoded : stringArray) {
                            decoded.add(Base64.decode(encoded, 0));
                        }
                        result.add(decoded);
                    }
                }
            } else {
                String[] stringArray = resources.getStringArray(arrayId);
                ArrayList decoded = new ArrayList<>();
                for (String encoded : stringArray) {
                    decoded.add(Base64.decode(encoded, 0));
                }
                result.add(decoded);
            }
        } finally {
            // Also runs on the early empty return inside the try.
            typedArray.recycle();
        }
        return result;
    }

    public static final long minusDuration(long value, long other) {
        long difference = value - other;
        e20 nanoseconds = e20.NANOSECONDS;
        // Signed overflow of value - other occurs when value and other differ in sign and the
        // difference takes other's sign. In that case the subtraction is redone in millisecond and
        // nanosecond parts so that neither part overflows.
        if (((difference ^ value) & ~(difference ^ other)) < 0L) {
            e20 milliseconds = e20.MILLISECONDS;
            if (nanoseconds.compareTo(milliseconds) < 0) {
                long millisDifference = value / 1000000L - other / 1000000L;
                long nanosDifference = value % 1000000L - other % 1000000L;
                fr companion = a20.f;
                return a20.e(px.J(millisDifference, milliseconds), px.J(nanosDifference, nanoseconds));
            }
            return a20.g(durationSign(difference));
        }
        return px.J(difference, nanoseconds);
    }

    public static final void assertHolderAbsent(v9 view, int layoutNodeId) {
        Object found;
        Iterator it = ((Iterable) view.getLayoutNodeToHolder().entrySet()).iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            } else {
                found = it.next();
                if (((kn0) ((Map.Entry) found).getKey()).f == layoutNodeId) {
                    break;
                }
            }
        }
        Map.Entry entry = (Map.Entry) found;
        if (entry != null && entry.getValue() != null) {
            wc.r();
        }
    }

    /**
     * Bit i of goldenMask set and bit i of seen clear means element i is missing. Example: seen
     * 0b101 with golden 0b111 reports element 1. Always ends by throwing.
     */
    public static final void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        ArrayList missingFields = new ArrayList<>();
        int missingBits = ~seen & goldenMask;
        for (int index = 0; index < 32; index++) {
            if ((missingBits & 1) != 0) {
                missingFields.add(descriptor.e(index));
            }
            missingBits >>>= 1;
        }
        String serialName = descriptor.b();
        String message = missingFields.size() == 1 ? "Field '" + ((String) missingFields.get(0)) + "' is required for type with serial name '" + serialName + "', but it was missing" : "Fields " + missingFields + " are required for type with serial name '" + serialName + "', but they were missing";
        throw new fw0(message, null, missingFields, serialName);
    }

    /**
     * partialStartOffset -1 marks the whole text as replaced. Flag 1 (FLAG_SINGLE_LINE) is set
     * only when the text has no '\n'.
     */
    public static final ExtractedText toExtractedText(z02 value) {
        ExtractedText extractedText = new ExtractedText();
        String text = value.a.f;
        extractedText.text = text;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = text.length();
        extractedText.partialStartOffset = -1;
        long selection = value.b;
        extractedText.selectionStart = s12.f(selection);
        extractedText.selectionEnd = s12.e(selection);
        extractedText.flags = !uu1.f0(value.a.f, '\n') ? 1 : 0;
        return extractedText;
    }

    /**
     * Roles 2 and 4, and any unlisted value, map to null.
     */
    public static final String widgetClassName(int role) {
        if (role == 0) {
            return "android.widget.Button";
        }
        if (role == 1) {
            return "android.widget.CheckBox";
        }
        if (role == 3) {
            return "android.widget.RadioButton";
        }
        if (role == 5) {
            return "android.widget.ImageView";
        }
        if (role == 6) {
            return "android.widget.Spinner";
        }
        if (role == 7) {
            return "android.widget.NumberPicker";
        }
        return null;
    }

    public static final long swapFloatPair(long packed) {
        long high = Float.floatToRawIntBits((int) (packed >> 32));
        return Float.floatToRawIntBits((int) (packed & 0xffffffffL)) & 0xffffffffL | high << 32;
    }

    public static final d62 parseUInt(String text) {
        kv.u(10);
        int length = text.length();
        if (length == 0) {
            return null;
        }
        int result = 0;
        char firstChar = text.charAt(0);
        int index;
        // Any leading character below '0' must be '+' followed by at least one digit. A '-' or a
        // lone "+" returns null.
        if (firstChar < '0') {
            index = 1;
            if (length == 1 || firstChar != '+') {
                return null;
            }
        } else {
            index = 0;
        }
        // A first, low bound of (2^32-1)/36 rounded down. The first time result exceeds it, the
        // bound is widened once to (2^32-1)/10 = 429496729 and checked again. Any later excess
        // returns null, because the bound is no longer the initial value.
        int limitBeforeMultiply = 119304647;
        for (; index < length; index++) {
            int digit = Character.digit((int) text.charAt(index), 10);
            if (digit < 0) {
                return null;
            }
            if (Integer.compareUnsigned(result, limitBeforeMultiply) > 0) {
                if (limitBeforeMultiply != 119304647) {
                    return null;
                }
                limitBeforeMultiply = Integer.divideUnsigned(-1, 10);
                if (Integer.compareUnsigned(result, limitBeforeMultiply) > 0) {
                    return null;
                }
            }
            int multiplied = result * 10;
            result = digit + multiplied;
            // Unsigned wraparound after adding the digit makes result smaller than multiplied.
            // Example: 429496729*10 + 6 wraps, so "4294967296" returns null.
            if (Integer.compareUnsigned(result, multiplied) < 0) {
                return null;
            }
        }
        return new d62(result);
    }

    public static final i62 parseULong(String text) {
        kv.u(10);
        int length = text.length();
        if (length == 0) {
            return null;
        }
        int index = 0;
        char firstChar = text.charAt(0);
        if (firstChar < '0') {
            index = 1;
            if (length == 1 || firstChar != '+') {
                return null;
            }
        }
        long result = 0L;
        // A first, low bound of (2^64-1)/36 rounded down. It is widened once to (2^64-1)/10
        // exactly as in parseUInt.
        long limitBeforeMultiply = 512409557603043100L;
        for (; index < length; index++) {
            int digit = Character.digit((int) text.charAt(index), 10);
            if (digit < 0) {
                return null;
            }
            if (Long.compareUnsigned(result, limitBeforeMultiply) > 0) {
                if (limitBeforeMultiply != 512409557603043100L) {
                    return null;
                }
                limitBeforeMultiply = Long.divideUnsigned(-1L, 10L);
                if (Long.compareUnsigned(result, limitBeforeMultiply) > 0) {
                    return null;
                }
            }
            long multiplied = result * 10L;
            result = (digit & 0xffffffffL) + multiplied;
            if (Long.compareUnsigned(result, multiplied) < 0) {
                return null;
            }
        }
        return new i62(result);
    }

    /**
     * Returns the selection end for this handle. Offsets outside the handle's own selectable, or a
     * change of selectable, skip the line and word adjustment. currentLine and adjusted are lazy,
     * so the line lookup runs only on the paths that read them.
     */
    public static final zl1 resolveSelectionHandle(ym1 handle, vl1 layout, zl1 previous) {
        int offset = handle.a() ? layout.c : layout.d;
        int handleIndex = handle.a() ? handle.h() : handle.k();
        int layoutIndex = layout.b;
        l12 textLayout = layout.f;
        int previousOffset = layout.e;
        if (handleIndex != layoutIndex) {
            return layout.a(offset);
        }
        cm1 lineSupplier = new cm1(layout, offset);
        wp0 mode = wp0.NONE;
        bo0 currentLine = createSerializer(mode, lineSupplier);
        int otherOffset = handle.a() ? layout.d : layout.c;
        bo0 adjusted = createSerializer(mode, new dm1(layout, offset, otherOffset, handle, currentLine));
        if (layout.a != previous.c) {
            return (zl1) adjusted.getValue();
        }
        if (offset == previousOffset) {
            return previous;
        }
        int previousLine = textLayout.b.d(previousOffset);
        if (((Number) currentLine.getValue()).intValue() != previousLine) {
            return (zl1) adjusted.getValue();
        }
        int anchorOffset = previous.b;
        long wordRange = textLayout.j(anchorOffset);
        boolean isStart = handle.a();
        // Word adjustment is applied only when the handle moves outward. For the start handle that
        // means toward smaller offsets, and the direction flips when the selection is crossed. A
        // previousOffset of -1 always counts as outward.
        if (previousOffset == -1 || offset != previousOffset && ((isStart ^ (layout.b() == ou.CROSSED)) ? offset < previousOffset : offset > previousOffset)) {
            int rangeConstant = s12.c;
            // If the previous anchor sits strictly inside its word, the raw offset is used rather
            // than snapping.
            if (anchorOffset != (int) (wordRange >> 32) && anchorOffset != (int) (wordRange & 0xffffffffL)) {
                return layout.a(offset);
            }
            return (zl1) adjusted.getValue();
        }
        return layout.a(offset);
    }

    /**
     * Any failure, or a missing or non-string "version", yields "?".
     */
    public static String getXrayVersion() {
        Object result;
        try {
            result = XrayJson.stringOrNull(XrayJson.get(callXrayApi("xrayVersion", new fl0(t30.e)), "version"));
        } catch (Throwable e) {
            result = new ug1(e);
        }
        String version = (String) (result instanceof ug1 ? null : result);
        return version == null ? "?" : version;
    }

    /**
     * Example: 3 gives 0x300000000. The low 32 bits are always zero.
     */
    public static final long packIntHigh(int value) {
        int constant = vl0.O;
        return (long) value << 32;
    }

    public static final void ProvideHostContent(s90 content, long anchorOffset, vw properties, aa positionProvider, dp restorationScope, za0 parent, int changed) {
        parent.W(766784632);
        int dirty;
        // A parameter field of 0 means its state is unknown. It is compared with the stored value
        // and marked as changed (4, 32, 256, 2048, 16384) or same (2, 16, 128, 1024, 8192).
        if ((changed & 6) == 0) {
            dirty = (parent.h(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= parent.e(anchorOffset) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= parent.f(properties) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? parent.f(positionProvider) : parent.h(positionProvider)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= parent.h(restorationScope) ? 16384 : 8192;
        }
        // 0x2493 masks the force bit plus the low "same" bit of each of the five parameter fields,
        // and 9362 is 0x2492. The body is skipped only when every parameter is known unchanged and
        // no forced recomposition is requested.
        if (parent.N(dirty & 1, (dirty & 0x2493) != 9362)) {
            View view = (View) parent.j(k5.f);
            jx density = (jx) parent.j(xq.h);
            vm0 layoutDirection = (vm0) parent.j(xq.n);
            xa0 compositionContext = te2.E(parent);
            qz0 currentContent = c80.X(restorationScope, parent);
            Object[] inputs = new Object[0];
            Object idFactory = parent.K();
            sf1 empty = dq.a;
            if (idFactory == empty) {
                idFactory = new nj0((byte) 20);
                parent.f0(idFactory);
            }
            UUID popupId = (UUID) c70.I(inputs, (s90) idFactory, parent);
            Object scopeValue = parent.K();
            if (scopeValue == empty) {
                scopeValue = h52.s(parent);
                parent.f0(scopeValue);
            }
            eu coroutineScope = (eu) scopeValue;
            boolean inputsChanged = parent.f(view) | parent.f(density);
            Object layoutValue = parent.K();
            vm0 direction;
            // The host layout is rebuilt only on first composition or when view or density change.
            // Other parameter changes reach it through the update effect below.
            if (!inputsChanged && layoutValue != empty) {
                direction = layoutDirection;
            } else {
                jw0 createdLayout = new jw0(content, properties, anchorOffset, view, direction = layoutDirection, density, popupId, positionProvider, coroutineScope);
                layoutValue = createdLayout;
                m4 body = new m4(currentContent, (byte) 3);
                dp composable = new dp(-1051373467, true, body);
                gw0 composeView = createdLayout.m;
                composeView.setParentCompositionContext(compositionContext);
                composeView.n.setValue(composable);
                composeView.o = true;
                composeView.e();
                parent.f0(layoutValue);
            }
            jw0 hostLayout = (jw0) layoutValue;
            boolean layoutChanged = parent.h(hostLayout);
            Object disposeEffect = parent.K();
            if (layoutChanged || disposeEffect == empty) {
                disposeEffect = new ww0(hostLayout, (byte) 0);
                parent.f0(disposeEffect);
            }
            h52.e(hostLayout, (da0) disposeEffect, parent);
            // Re-creates the update effect when the layout, content, properties, anchorOffset or
            // layout direction changed. positionProvider and restorationScope are not part of this
            // key.
            boolean updateNeeded = parent.h(hostLayout) | (dirty & 0xe) == 4 | (dirty & 0x380) == 256 | (dirty & 0x70) == 32 | parent.d(direction.ordinal());
            Object updateEffect = parent.K();
            if (updateNeeded || updateEffect == empty) {
                updateEffect = new xw0(hostLayout, content, properties, anchorOffset, direction);
                parent.f0(updateEffect);
            }
            h52.h((s90) updateEffect, parent);
        } else {
            parent.Q();
        }
        we1 scope = parent.r();
        if (scope != null) {
            // Lets the recompose scope re-invoke this function with the same arguments and the
            // original changed mask.
            scope.d = new yw0(content, anchorOffset, properties, positionProvider, restorationScope, changed);
        }
    }

    public static final g01 toBackEventCompat(BackEvent backEvent) {
        // getFrameTimeMillis exists only from API 36. Older versions report 0.
        return new g01(backEvent.getSwipeEdge(), backEvent.getProgress(), backEvent.getTouchX(), backEvent.getTouchY(), Build.VERSION.SDK_INT >= 36 ? backEvent.getFrameTimeMillis() : 0L);
    }

    /**
     * Packs start into the high 32 bits and end into the low 32. Example: (3, 7) gives
     * 0x0000000300000007.
     */
    public static final long packRange(int start, int end) {
        if (start < 0 || end < 0) {
            tg0.a("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        long packed = end & 0xffffffffL | (long) start << 32;
        int rangeConstant = s12.c;
        return packed;
    }

    /**
     * Samples are cleared on t60.q. Otherwise the history samples are added first, then the
     * current one.
     */
    public static final void resetTracker(kt1 node, oa1 pointerEvent) {
        zt0 tracker = (zt0) node.f;
        q82 secondTracker = tracker.b;
        q82 firstTracker = tracker.a;
        boolean changedToDown = t60.q(pointerEvent);
        long uptime = pointerEvent.b;
        if (changedToDown) {
            fv[] firstSamples = firstTracker.d;
            pd.h0(0, firstSamples.length, null, firstSamples);
            firstTracker.e = 0;
            fv[] secondSamples = secondTracker.d;
            pd.h0(0, secondSamples.length, null, secondSamples);
            secondTracker.e = 0;
            tracker.c = 0L;
        }
        if (!t60.s(pointerEvent)) {
            List history = pointerEvent.b();
            int size = history.size();
            for (int index = 0; index < size; index++) {
                jd0 historical = (jd0) history.get(index);
                tracker.a(historical.a, r21.e(historical.e, 0L));
            }
            tracker.a(uptime, r21.e(pointerEvent.n, 0L));
        }
        // Checked before tracker.c is overwritten below, so the 40 ms gap is measured from the
        // previous event.
        if (t60.s(pointerEvent) && uptime - tracker.c > 40L) {
            fv[] firstSamples = firstTracker.d;
            pd.h0(0, firstSamples.length, null, firstSamples);
            firstTracker.e = 0;
            fv[] secondSamples = secondTracker.d;
            pd.h0(0, secondSamples.length, null, secondSamples);
            secondTracker.e = 0;
            tracker.c = 0L;
        }
        tracker.c = uptime;
    }

    /**
     * Adds nothing when s12.c(selection) holds, when the text is empty, or when no activities are
     * found. menu.a() runs both before and after the items. Item keys are positional indices.
     */
    public static final void populateAppList(ez1 menu, Context context, boolean editable, CharSequence text, long selection) {
        if (!s12.c(selection) && text.length() != 0) {
            PackageManager packageManager = context.getPackageManager();
            List activities = (List) j5.C.i(context);
            if (!activities.isEmpty()) {
                menu.a();
                int size = activities.size();
                for (int index = 0; index < size; index++) {
                    ResolveInfo info = (ResolveInfo) activities.get(index);
                    sc1 key = new sc1(index);
                    String label = info.loadLabel(packageManager).toString();
                    tc1 onClick = new tc1(context, info, editable, text, selection);
                    oz1 item = new oz1(key, label, 0, onClick);
                    menu.a.a(item);
                }
                menu.a();
            }
        }
    }

    public static final am1 createHandles(ym1 selection, sf1 adjustment) {
        boolean crossed = selection.m() == ou.CROSSED;
        return new am1(resolveHandleOffset(selection.g(), crossed, true, selection.h(), adjustment), resolveHandleOffset(selection.l(), crossed, false, selection.k(), adjustment), crossed);
    }

    public static final zl1 resolveHandleOffset(vl1 layout, boolean crossed, boolean isStartHandle, int handleIndex, sf1 adjustment) {
        int offset;
        if (isStartHandle) {
            offset = layout.c;
        } else {
            offset = layout.d;
        }
        if (handleIndex != layout.b) {
            return layout.a(offset);
        }
        long range;
        switch (adjustment.e) {
            case 2: {
                String text = layout.f.a.a.f;
                range = packRange(g70.C(text, offset), g70.B(text, offset));
                break;
            }
            default:
                range = layout.f.j(offset);
                break;
        }
        long bound;
        // Takes the range start when exactly one of crossed and isStartHandle is true, otherwise
        // the range end. Example: a non-crossed start handle snaps to the start.
        if (crossed ^ isStartHandle) {
            int rangeConstant = s12.c;
            bound = range >> 32;
        } else {
            int rangeConstant = s12.c;
            bound = 0xffffffffL & range;
        }
        return layout.a((int) bound);
    }

    /**
     * Follows element 0 through every descriptor whose f() is true until one has a kind other than
     * xo1.b. A descriptor of kind xo1.b goes through kv.H and is returned as is.
     */
    public static final SerialDescriptor unwrapInlineDescriptor(SerialDescriptor descriptor, ed1 module) {
        if (!dj0.v(descriptor.c(), xo1.b)) {
            return descriptor.f() ? unwrapInlineDescriptor(descriptor.j(0), module) : descriptor;
        }
        kv.H(descriptor);
        return descriptor;
    }

    /**
     * ceil already yields a whole value, and round only converts it. Example: 2.1 gives 3 and -2.1
     * gives -2. NaN gives 0.
     */
    public static final int ceilToInt(float value) {
        return Math.round((float) Math.ceil(value));
    }

    public static final zl1 copyWithOffset(zl1 anchor, vl1 selectable, int offset) {
        return new zl1(selectable.f.a(offset), offset, anchor.c);
    }

    /**
     * Fails when the concrete class has a property with the same name as the class discriminator.
     * The message differs for ALL_JSON_OBJECTS mode when the base and actual names match.
     */
    public static final void checkDiscriminatorConflict(fk0 json, KSerializer serializer, KSerializer actualSerializer, String discriminator) {
        SerialDescriptor descriptor = actualSerializer.getDescriptor();
        bl0.c(json, descriptor);
        if (h52.l(descriptor).contains(discriminator)) {
            String baseName = serializer.getDescriptor().b();
            String actualName = actualSerializer.getDescriptor().b();
            String message = d51.n(d51.q("Class '", actualName, "' cannot be serialized ",
                    json.a.i == ol.ALL_JSON_OBJECTS && dj0.v(baseName, actualName) ? "in ALL_JSON_OBJECTS class discriminator mode"
                    : "as base class '" + baseName + "'",
                    " because it has property name that conflicts with JSON class discriminator '"), discriminator, "'.");
            throw new ok0(message, "You can either change class discriminator in JsonConfiguration, or rename property with @SerialName annotation.", null, 8);
        }
    }

    public static final void checkPolymorphicKind(a70 kind) {
        if (kind instanceof yo1) {
            wc.q("Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead");
            return;
        }
        if (kind instanceof jc1) {
            wc.q("Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead");
            return;
        }
        if (!(kind instanceof va1)) {
            return;
        }
        wc.q("Actual serializer for polymorphic cannot be polymorphic itself");
    }

    /**
     * The first lk0 annotation wins, otherwise the configured default from json is used.
     */
    public static final String getDiscriminator(fk0 json, SerialDescriptor descriptor) {
        for (Annotation annotation : (List<Annotation>) descriptor.getAnnotations()) {
            if (annotation instanceof lk0) {
                return ((lk0) annotation).discriminator();
            }
        }
        return json.a.g;
    }

    /**
     * Clamps each end into [0, length] independently and does not reorder start and end. Example:
     * length 5 with (-2, 9) gives (0, 5). An unchanged range returns the same long.
     */
    public static final long clampRange(int length, long range) {
        int rangeConstant = s12.c;
        int start = (int) (range >> 32);
        int clampedStart = start;
        if (clampedStart < 0) {
            clampedStart = 0;
        }
        if (clampedStart > length) {
            clampedStart = length;
        }
        int end = (int) (range & 0xffffffffL);
        int clampedEnd = end >= 0 ? end : 0;
        if (clampedEnd > length) {
            clampedEnd = length;
        }
        return (clampedStart == start && clampedEnd == end) ? range : packRange(clampedStart, clampedEnd);
    }

    public static final Object awaitFirstValue(i60 flow, ha0 action, bx1 continuation) {
        int constant = w60.a;
        Object result = o60.j(new sk(new v60(action, null), flow, q30.e, -2, ni.SUSPEND), 0).a(z11.e, continuation);
        b72 unit = b72.a;
        fu suspended = fu.COROUTINE_SUSPENDED;
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }

    /**
     * Below API 28 the three-argument constructor is invoked reflectively with async set to true.
     * If reflection fails, a plain Handler is returned.
     */
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return yb.b(looper);
        }
        try {
            return (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            // Rethrows the constructor's own failure, unwrapping it when it is unchecked.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            }
            if (cause instanceof Error) {
                throw ((Error) cause);
            }
            throw new RuntimeException(cause);
        }
    }

    /**
     * The length comes from first, so second must be at least as long.
     */
    public static final float dotProduct(float[] first, float[] second) {
        int length = first.length;
        float sum = 0.0f;
        for (int index = 0; index < length; index++) {
            sum += first[index] * second[index];
        }
        return sum;
    }

    public static final Object sendAction(ya1 store, String key, ws continuation) {
        Object result = store.d(key, new sx1((byte) 15), continuation);
        if (result == fu.COROUTINE_SUSPENDED) {
            return result;
        }
        return b72.a;
    }

    public static final String getStringResource(int id, za0 composer) {
        composer.j(k5.a);
        return ((Context) composer.j(k5.b)).getResources().getString(id);
    }

    public static final l12 findFirstLayout(tn1 node) {
        ArrayList layouts = new ArrayList<>();
        eo1 key = sn1.a;
        Object value = node.e.g(key);
        v0 action = (v0) (value == null ? null : value);
        if (action != null) {
            da0 getLayouts = (da0) action.b;
            if (getLayouts != null && (Boolean) getLayouts.i(layouts)) {
                return (l12) layouts.get(0);
            }
        }
        return null;
    }

    /**
     * Zero maps to a20.g, the same as positive values.
     */
    public static final long durationSign(long value) {
        if (value < 0L) {
            fr companion = a20.f;
            return a20.h;
        }
        fr companion = a20.f;
        return a20.g;
    }

    /**
     * Wraps payload in the apiVersion 3 envelope. A missing or non-boolean "success" counts as
     * failure. The "error" text is used when present, otherwise a fixed message.
     */
    public static qk0 callXrayApi(String method, fl0 payload) {
        try {
            i61[] fields = new i61[3];
            fields[0] = new i61("apiVersion", XrayJson.numberOf(3));
            fields[1] = new i61("method", rk0.b(method));
            fields[2] = new i61("payload", payload);
            fl0 request = XrayJson.objectOf(fields);
            fk0 json = XrayJson.json;
            String response = LibXray.invoke(json.b((KSerializer) fl0.Companion.serializer(), request));
            qk0 root = (qk0) json.a(response, tk0.a);
            qk0 successElement = XrayJson.get(root, "success");
            kl0 success = successElement instanceof kl0 ? (kl0) successElement : null;
            if (success != null ? !rk0.c(success) : true) {
                String error = XrayJson.stringOrNull(XrayJson.get(root, "error"));
                throw new XrayException(error == null
                        ? "\u044f\u0434\u0440\u043e \u0432\u0435\u0440\u043d\u0443\u043b\u043e \u043e\u0448\u0438\u0431\u043a\u0443"
                        : error);
            }
            return XrayJson.get(root, "data");
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, propagates unchanged through rethrow, including the
            // XrayException above.
            throw rethrow(thrown);
        }
    }

    /**
     * Relative luminance uses the 0.2126/0.7152/0.0722 weights on components linearized by the
     * colour space transfer, then clamps to [0, 1]. The colour is dark when the result is at most
     * 0.5. A colour equal to qm.f is never dark.
     */
    public static final boolean isDarkColor(long color) {
        if (!i62.a(color, qm.f)) {
            xm colorSpace = qm.e(color);
            if (!cj0.j(colorSpace.b, 12884901888L)) {
                rg0.a("The specified color must be encoded in an RGB color space. The supplied color space is "
                        .concat(cj0.x(colorSpace.b)));
            }
            ch1 transfer = ((gh1) colorSpace).p;
            double red = transfer.d(qm.g(color));
            double green = transfer.d(qm.f(color));
            float luminance = (float) (transfer.d(qm.d(color)) * 0.0722 + (green * 0.7152 + red * 0.2126));
            if (luminance < 0.0F) {
                luminance = 0.0F;
            }
            if ((luminance > 1.0F ? 1.0F : luminance) <= 0.5) {
                return true;
            }
        }
        return false;
    }

    public abstract void setActive(boolean value);

    public abstract void setHighlighted(boolean value);

    /**
     * Any "/suffix" must parse as a number. The address before the first slash must then be
     * accepted by c70.A or c70.B.
     */
    public static boolean isIpAddress(String value) {
        int slash = uu1.k0(value, '/', 0, 6);
        String address = slash >= 0 ? value.substring(0, slash) : value;
        if (slash < 0 || bv1.c0(value.substring(uu1.n0(value, '/') + 1)) != null) {
            byte[] bytes = c70.A(address);
            if ((bytes == null ? c70.B(address) : bytes) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Prefix matching ignores case. A rule with no known prefix is ip only when it is a literal
     * address, otherwise domain.
     */
    public static RuleType classifyRule(String rule) {
        String lowerCase = rule.toLowerCase(Locale.ROOT);
        if (lowerCase.startsWith("geoip:") || lowerCase.startsWith("ext-ip:")) {
            return RuleType.ip;
        }
        List prefixes = j5.a0(new String[]{"geosite:", "domain:", "full:", "keyword:", "regexp:", "ext:"});
        if (!prefixes.isEmpty()) {
            for (String prefix : (List<String>) prefixes) {
                if (lowerCase.startsWith(prefix)) {
                    return RuleType.domain;
                }
            }
        }
        return isIpAddress(rule) ? RuleType.ip : RuleType.domain;
    }

    /**
     * The cast to T is erased, so the original throwable is thrown without wrapping. The return
     * type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

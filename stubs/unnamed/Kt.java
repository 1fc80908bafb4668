// Stand-in: the Kotlin standard library's members in the call shapes that the shrinker left (default
// arguments dropped or passed as a mask). The shrinker's names for StringsKt, CollectionsKt and the
// others extend this class, so each name reaches the same members.
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public class Kt {
    public static final Charset UTF8 = kotlin.text.Charsets.UTF_8;
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;
    public static final Charset standard = kotlin.text.Charsets.UTF_8;

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static int lastIndexOf(CharSequence text, char c) {
        return StringsKt.lastIndexOf(text, c, text.length() - 1, false);
    }

    public static List split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String take(String text, int n) {
        return StringsKt.take(text, n);
    }

    public static String drop(String text, int n) {
        return StringsKt.drop(text, n);
    }

    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static List lines(CharSequence text) {
        return StringsKt.lines(text);
    }

    public static String removeSurrounding(String text, char prefix, char suffix) {
        return StringsKt.removeSurrounding(text, String.valueOf(prefix), String.valueOf(suffix));
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String readText(java.io.File file) {
        return kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
    }

    public static List takeLast(int n, List elements) {
        return CollectionsKt.takeLast(elements, n);
    }

    public static List toList(Object[] elements) {
        return kotlin.collections.ArraysKt.toList(elements);
    }

    public static List toList(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    public static List toMutableList(Collection elements) {
        return CollectionsKt.toMutableList(elements);
    }

    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static Set toSet(Object[] elements) {
        return ArraysKt.toSet(elements);
    }

    public static String substringAfter(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missing);
    }

    // the map of a list of pairs (TrafficSnapshot), in the list's order
    public static java.util.Map toMap(java.util.List pairs) {
        // Always builds a new mutable LinkedHashMap, even for zero or one pair, where Kotlin's
        // toMap gives a read-only empty or single-entry map; each element must be a
        // TrafficSnapshot or the cast throws ClassCastException.
        java.util.LinkedHashMap map = new java.util.LinkedHashMap();
        for (Object pair : pairs) {
            map.put(((TrafficSnapshot) pair).first, ((TrafficSnapshot) pair).second);
        }
        return map;
    }

    // Compile-only: requireCoordinator of a modifier node (BlockGraphicsLayer, library code).
    public static NodeCoordinator requireNode(Object node, int kind) {
        // Always throws UnsupportedOperationException, unlike Compose's requireCoordinator, which
        // returns the node's coordinator.
        throw new UnsupportedOperationException("merged library code");
    }

    // Compile-only: kotlin.jvm.internal.ClassReference's name maps (ClassReferenceImpl, library code).
    public static String mapJavaName(String name) {
        throw new UnsupportedOperationException("merged library code");
    }

    public static String mapJavaSimpleName(String name) {
        throw new UnsupportedOperationException("merged library code");
    }

    public static int compareLong(long first, long second) {
        return Long.compare(first, second);
    }

    public static int compareInt(int first, int second) {
        return Integer.compare(first, second);
    }

    public static boolean contentDeepEquals(Object[] first, Object[] second) {
        return java.util.Arrays.deepEquals(first, second);
    }

    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static java.util.ArrayList listOf(Object[] elements) {
        // Copies into a new ArrayList that can grow, unlike Kotlin's vararg listOf, whose list is
        // a fixed-size view over the array.
        return new java.util.ArrayList(CollectionsKt.listOf(elements));
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static int collectionSizeOrDefault(Iterable elements, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }

    public static ArrayList chunked(Iterable elements, int size) {
        return new ArrayList(CollectionsKt.chunked(elements, size));
    }

    public static ArrayList plus(Collection first, Iterable second) {
        return new ArrayList(CollectionsKt.plus(first, second));
    }

    public static List sortedWith(Iterable elements, java.util.Comparator comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }

    // the failure of a runCatching emulated with Failure, or null
    public static Throwable exceptionOrNull(Object result) {
        // Only this package's Failure counts, so a failed kotlin.Result, whose failure object is a
        // different class, gives null here, unlike Result.exceptionOrNull.
        return result instanceof Failure ? ((Failure) result).exception : null;
    }

    public static int checkSelfPermission(android.content.Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }

    public static Object runBlocking(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
    }

    public static List singletonList(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOfOne(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static Object firstOrNull(Iterable elements) {
        return CollectionsKt.firstOrNull(elements);
    }

    public static String joinToString(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // Mask bits 8 and 16 are ignored, so the limit and truncation text always stay at Kotlin's
        // defaults of -1 and "...".
        return CollectionsKt.joinToString(elements, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix,
                -1, "...", (mask & 32) != 0 ? null : transform);
    }

    // sortedWith over a sequence (the shrinker's name for it)
    public static List filterSequence(Iterable elements, java.util.Comparator comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }

    public static int sizeOrDefault(Iterable elements, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(elements, defaultSize);
    }

    public static List distinct(Iterable elements) {
        return CollectionsKt.distinct(elements);
    }

    public static Object first(Iterable elements) {
        return CollectionsKt.first(elements);
    }

    public static Comparable minOrNull(Iterable elements) {
        Comparable min = null;
        for (Object element : elements) {
            if (min == null || ((Comparable) element).compareTo(min) < 0) {
                min = (Comparable) element;
            }
        }
        return min;
    }

    public static List take(Iterable elements, int n) {
        return CollectionsKt.take(elements, n);
    }

    public static ArrayList plusAll(Collection first, Iterable second) {
        return plus(first, second);
    }

    public static ArrayList plusElement(Collection elements, Object element) {
        return new ArrayList(CollectionsKt.plus(elements, element));
    }

    public static boolean addAll(Collection target, Iterable elements) {
        return CollectionsKt.addAll(target, elements);
    }

    public static List singleList(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static Set setOf(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static int indexOfChar(CharSequence text, char c, int startIndex, int mask) {
        return indexOf(text, c, startIndex, mask);
    }

    public static int indexOfString(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return indexOf(text, other, startIndex, ignoreCase, mask);
    }

    public static int lastIndexOfChar(CharSequence text, char c) {
        return lastIndexOf(text, c);
    }

    public static CharSequence replaceRange(CharSequence text, int startIndex, int endIndex, CharSequence replacement) {
        return StringsKt.replaceRange(text, startIndex, endIndex, replacement);
    }

    public static boolean containsText(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static boolean startsWithText(CharSequence text, CharSequence prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    public static Integer parseIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long parseLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static byte[] readBytes(java.io.File file) throws IOException {
        return kotlin.io.FilesKt.readBytes(file);
    }

    public static void writeText(java.io.File file, String text) {
        kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
    }

    // mapOf / mutableMapOf over TrafficSnapshot pairs, in their order
    public static Map mutableMapOf(TrafficSnapshot[] pairs) {
        return mutableOf(pairs);
    }

    public static Map toMap(TrafficSnapshot[] pairs) {
        return mutableOf(pairs);
    }

    public static Map mutableOf(TrafficSnapshot[] pairs) {
        // Always returns a mutable LinkedHashMap, even for zero pairs, where Kotlin's mapOf and
        // toMap give a read-only empty or single-entry map; a repeated key keeps its first
        // position but takes the last value.
        LinkedHashMap map = new LinkedHashMap();
        for (TrafficSnapshot pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static byte[] readBytes(InputStream input) throws IOException {
        return ByteStreamsKt.readBytes(input);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static List asList(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    // the close of use { }: closes and attaches a close failure to the cause
    public static void addSuppressed(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}

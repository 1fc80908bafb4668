/*
 * Mixes two roles. Static helpers drive a VPN tunnel service: they filter and pick server nodes
 * using latency results and a preferred id, check whether the tunnel process is running, and send
 * Intent actions to the service, logging any failure to start it. Instances are small strategy
 * objects told apart by the byte $id, which switches behaviour in areEquivalent, migrate and
 * toString; the static fields hold shared preset instances. The remaining instance methods cover
 * layout arrangement, window metrics lookup, an icon drawn through a composer, and WorkSpec table
 * updates.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

import com.fenrorio.app.core.LatencyResult;
import com.fenrorio.app.core.ServerNode;
import com.fenrorio.app.tunnel.FenrorioVpnService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class VpnHelper implements FloatDefaults, EquivalencePolicy, LayoutIdProvider, FallbackProvider, HorizontalArranger, VerticalArranger, WindowMetricsProvider {
    /**
     * Preset instances. The byte argument becomes $id, so for example REFERENTIAL_EQUALITY (0)
     * compares by identity and prints as ReferentialEqualityPolicy.
     */
    public static final VpnHelper REFERENTIAL_EQUALITY = new VpnHelper((byte) 0);
    public static final VpnHelper VARIANT_1 = new VpnHelper((byte) 1);
    public static final VpnHelper VARIANT_2 = new VpnHelper((byte) 2);
    public static final VpnHelper VARIANT_3 = new VpnHelper((byte) 3);
    public static final CallbackVariants CALLBACK_VARIANT_0 = new CallbackVariants((byte) 0);
    public static final CallbackVariants CALLBACK_VARIANT_1 = new CallbackVariants((byte) 1);
    public static final CallbackVariants CALLBACK_VARIANT_2 = new CallbackVariants((byte) 2);
    public static final CallbackVariants CALLBACK_VARIANT_3 = new CallbackVariants((byte) 3);
    public static final VpnHelper STRUCTURAL_EQUALITY = new VpnHelper((byte) 6);
    public static final VpnHelper VARIANT_7 = new VpnHelper((byte) 7);
    public static final VpnHelper VARIANT_8 = new VpnHelper((byte) 8);
    public static final Preconditions3 CHECK_VARIANT_25 = new Preconditions3((byte) 25);
    public static final Preconditions3 CHECK_VARIANT_26 = new Preconditions3((byte) 26);
    public static final VpnHelper VARIANT_11 = new VpnHelper((byte) 11);
    public static final SharedDefaults SHARED_DEFAULTS = new SharedDefaults();
    public static final VpnHelper VARIANT_13 = new VpnHelper((byte) 13);
    public static final LayoutIdDefaults LAYOUT_ID_DEFAULTS = new LayoutIdDefaults();
    /**
     * Chooses the variant. The no-argument constructor sets 21, which takes the default branch of
     * every switch in this class.
     */
    public final byte $id;

    public VpnHelper() {
        this.$id = (byte) 21;
        new CapacityTable(16);
        long[] emptyLongs = Constants.EMPTY_LONG_ARRAY;
        new NodeCache();
    }

    public VpnHelper(byte b) {
        this.$id = b;
    }

    /**
     * Returns a new list of the servers accepted by a predicate built over latencyMap, kept in
     * their original order. If preferredId is non-null and matches a node's id, that node is moved
     * to the front. A null preferredId returns the filtered list unchanged.
     */
    public static ArrayList sortNodesByPreference(List servers, Map latencyMap, String preferredId) {
        IndexedSequence indexed = new IndexedSequence(new ListSource(servers, (byte) 8), (byte) 0);
        SwitchFunction latencyLookup = new SwitchFunction(latencyMap, (byte) 25);
        Iterable filtered = CollectionUtils.filterSequence(indexed, new FilterPredicate(latencyLookup, (byte) 2));
        ArrayList collected = new ArrayList<>(CollectionSizes.sizeOrDefault(filtered, 10));
        for (IndexedItem item : (Iterable<IndexedItem>) filtered) {
            collected.add((ServerNode) item.value);
        }
        ArrayList arrayListVd = new ArrayList<>(collected);
        if (preferredId != null) {
            // Move the preferred node, if present, to the front
            int size = arrayListVd.size();
            int index = 0;
            int position = 0;
            // Linear search in which index ends at the first node whose id equals preferredId, or
            // at -1 when none matches. With [a, b, c] and preferredId b, index is 1 and the result
            // is [b, a, c].
            while (true) {
                if (position >= size) {
                    index = -1;
                    break;
                }
                Object next = arrayListVd.get(position);
                position++;
                if (Comparisons.areEqual(((ServerNode) next).id, preferredId)) {
                    break;
                }
                index++;
            }
            if (index >= 0) {
                // remove followed by add at position 0 keeps the relative order of the other
                // nodes.
                arrayListVd.add(0, arrayListVd.remove(index));
            }
            return arrayListVd;
        }
        return arrayListVd;
    }

    /**
     * Scans running processes for one named after the app package plus the suffix :tunnel. A
     * missing ActivityManager or a null or empty process list yields false.
     */
    public static boolean isVpnProcessRunning(Context context) {
        ActivityManager activityManager = context.getSystemService(ActivityManager.class);
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
            if (runningAppProcesses != null && !runningAppProcesses.isEmpty()) {
                Iterator iterator = runningAppProcesses.iterator();
                while (iterator.hasNext()) {
                    if (Comparisons.areEqual(((ActivityManager.RunningAppProcessInfo) iterator.next()).processName,
                            context.getPackageName() + ":tunnel")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Picks one node according to the rule's ordinal, and returns null for an empty list. Ordinal
     * 0 returns the node whose id equals preferredId and otherwise falls back to ordinal 1.
     * Ordinal 1 returns the first node from sortNodesByPreference with no preferred id, or null if
     * that list is empty. Ordinal 2 picks at random. Any other ordinal goes to failNoBranch.
     */
    public static ServerNode selectServer(AutoSelectRule strategy, List servers, String preferredId, Map latencyMap) {
        if (servers.isEmpty()) {
            return null;
        }
        int ordinal = strategy.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    // Prefer servers whose latency was measured successfully or not measured at all
                    ArrayList arrayListVd = new ArrayList<>();
                    Iterator iterator = servers.iterator();
                    while (iterator.hasNext()) {
                        Object node = iterator.next();
                        LatencyResult latencyResult = (LatencyResult) latencyMap.get(((ServerNode) node).id);
                        // A present result with null milliseconds counts as a failed measurement
                        // and is skipped; nodes with no result at all are kept.
                        if (latencyResult != null && latencyResult.milliseconds == null) {
                            continue;
                        }
                        arrayListVd.add(node);
                    }
                    // If every node was skipped, the random pick draws from the full list rather
                    // than from an empty one.
                    if (!arrayListVd.isEmpty()) {
                        servers = arrayListVd;
                    }
                    IntSpan range = RangeUtils.until(0, Integer.MAX_VALUE);
                    kotlin.random.Random randomSource = kotlin.random.Random.Default;
                    int randomValue;
                    try {
                        randomValue = RandomUtils.randomIndex(range);
                    } catch (IllegalArgumentException e) {
                        Preconditions3.failIllegalArgument(e.getMessage());
                        return null;
                    }
                    // The draw is reduced modulo the candidate count, so a draw of 7 with 3
                    // candidates picks index 1.
                    return (ServerNode) servers.get(randomValue % servers.size());
                }
                Preconditions3.failNoBranch();
                return null;
            }
            return (ServerNode) CollectionUtils.firstOrNull(sortNodesByPreference(servers, latencyMap, null));
        }
        Iterator iterator = servers.iterator();
        Object found;
        // Stops at the first node with a matching id; running out of nodes leaves found null.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!Comparisons.areEqual(((ServerNode) found).id, preferredId));
        ServerNode serverNode = (ServerNode) found;
        // With no match, the choice is the same as for ordinal 1.
        if (serverNode == null) {
            return (ServerNode) CollectionUtils.firstOrNull(sortNodesByPreference(servers, latencyMap, null));
        }
        return serverNode;
    }

    public static VpnState getVpnState(Context context) {
        // Combines the status loaded from app storage with whether the tunnel process is currently
        // alive.
        return VpnStateFactory.of(VpnState.Companion, AppStorage.Companion.forContext(context).loadStatus(), isVpnProcessRunning(context));
    }

    public static void restartVpnIfRunning(Context context) {
        // The reload action is sent only while the tunnel process runs, so a stopped tunnel
        // receives nothing from this call.
        if (isVpnProcessRunning(context)) {
            sendServiceAction(context, "com.fenrorio.app.action.RELOAD");
        }
    }

    /**
     * Builds an explicit Intent for the tunnel service with the given action, lets configure
     * modify it, and starts the service. Any throwable, including one from configure, is captured
     * as a failure result and only logged with its message, so callers never see it.
     */
    public static void sendServiceCommand(Context context, String action, Function1 configure) {
        Object result;
        try {
            Intent intent = new Intent(context, FenrorioVpnService.class).setAction(action);
            configure.invoke(intent);
            result = context.startService(intent);
        } catch (Throwable th) {
            result = new FailureResult(th);
        }
        // A successful start leaves the ComponentName from startService in result, which yields no
        // error here.
        Throwable error = ResultUtils.exceptionOrNull(result);
        if (error != null) {
            AppComposables.writeLog("\u041a\u043e\u043c\u0430\u043d\u0434\u0430 \u0442\u0443\u043d\u043d\u0435\u043b\u044e \u043d\u0435 \u0434\u043e\u0441\u0442\u0430\u0432\u043b\u0435\u043d\u0430: "
                    + error.getMessage());
        }
    }

    public static void sendServiceAction(Context context, String action) {
        // Shorthand that uses a preset IntentCallbacks instance as the configure callback.
        sendServiceCommand(context, action, new IntentCallbacks((byte) 17));
    }

    public static GradientBrush verticalGradient(List colors, float startY, float endY, int defaultsMask) {
        // Mask bit 2 replaces startY with 0 and bit 4 replaces endY with positive infinity, so a
        // mask of 6 spans from the top to an unbounded end.
        float start = (defaultsMask & 2) != 0 ? 0.0F : startY;
        float end = (defaultsMask & 4) != 0 ? Float.POSITIVE_INFINITY : endY;
        // Offsets pack x into the high 32 bits and y into the low 32 bits
        long startOffset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(start) & 0xffffffffL;
        long endOffset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(end) & 0xffffffffL;
        return new GradientBrush(colors, null, startOffset, endOffset);
    }

    @Override
    public float getInitialValue() {
        return 0.0f;
    }

    /**
     * NaN marks a value as unset; test it with Float.isNaN, because NaN never equals itself.
     */
    @Override
    public float getUnsetValue() {
        return Float.NaN;
    }

    @Override
    public boolean areEquivalent(Object p0, Object p1) {
        // Only $id 0 compares by identity; every other variant, such as STRUCTURAL_EQUALITY (6),
        // uses Comparisons.areEqual.
        switch (this.$id) {
            case 0:
                return p0 == p1;
            default:
                return Comparisons.areEqual(p0, p1);
        }
    }

    @Override
    public long getLayoutId() {
        int flags = LayoutIds.FLAGS;
        return LayoutIds.ID;
    }

    @Override
    public FallbackValue getFallback() {
        return null;
    }

    @Override
    public void arrangeHorizontal(MeasureDensity p0, int p1, int[] p2, Direction p3, int[] p4) {
        // Any direction other than Ltr passes true as the last argument of arrange, whereas
        // arrangeVertical always passes false.
        if (p3 == Direction.Ltr) {
            Arrangements.arrange(p1, p2, p4, false);
        } else {
            Arrangements.arrange(p1, p2, p4, true);
        }
    }

    @Override
    public void arrangeVertical(int p0, MeasureDensity p1, int[] p2, int[] p3) {
        Arrangements.arrange(p0, p2, p3, false);
    }

    @Override
    public WindowMetricsInfo getWindowMetrics(Context context, DensityProvider densityProvider) {
        // Unwrap to the nearest Activity or InputMethodService, falling back to the given context
        Context unwrapped = context;
        // Walks down base contexts until it finds an Activity or InputMethodService. Reaching a
        // non-wrapper resets to the original context, while a wrapper with a null base stops on
        // that wrapper.
        while (true) {
            if (!(unwrapped instanceof ContextWrapper)) {
                unwrapped = context;
                break;
            }
            if (unwrapped instanceof Activity || unwrapped instanceof InputMethodService) {
                break;
            }
            ContextWrapper contextWrapper = (ContextWrapper) unwrapped;
            if (contextWrapper.getBaseContext() == null) {
                break;
            }
            unwrapped = contextWrapper.getBaseContext();
        }
        if (unwrapped instanceof Activity) {
            Activity activity = (Activity) unwrapped;
            WindowMetricsFactory windowMetricsFactoryVd = WindowMetricsFactory.INSTANCE;
            int sdk = Build.VERSION.SDK_INT;
            // Chooses the bounds calculator by API level: one for 30 and above, separate ones for
            // 29 and 28, and a legacy path for older releases.
            Rect rectVd = (sdk >= 30 ? Api30Metrics.INSTANCE : sdk >= 29 ? MetricsCalculator.API29 : sdk >= 28 ? MetricsCalculator.API28 : MetricsCalculator.LEGACY).getBounds(activity);
            WindowBounds windowBoundsVd = new WindowBounds(rectVd);
            float density = densityProvider.getDensity(activity);
            return new WindowMetricsInfo(windowBoundsVd, density);
        }
        // After unwrapping, only an InputMethodService or an Application is accepted here. A
        // Service, for example, unwraps to a non-wrapper base, is reset to itself and is rejected.
        if (!(unwrapped instanceof InputMethodService) && !(unwrapped instanceof Application)) {
            Preconditions3.fail("Must provide a UiContext or Application Context");
            return null;
        }
        // The fallback uses the default display's real size in pixels, with density taken from the
        // original context.
        Object object = context.getSystemService("window");
        Display defaultDisplay = ((WindowManager) object).getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        Rect bounds = new Rect(0, 0, point.x, point.y);
        float density = densityProvider.getDensity(context);
        return new WindowMetricsInfo(bounds, density);
    }

    /**
     * Restartable composer function. It either emits an icon centred in a box or skips the group.
     * Afterwards, a non-null restart scope gets a block that can rerun this call with the same
     * drawable and flags.
     */
    public void drawIcon(Drawable drawable, ComposerScope composer, int changed) {
        composer.startRestartGroup(257732500);
        // Puts 4 in the low bits if drawable changed since the last call and 2 if it did not,
        // merged with the caller's flags. With changed 0 and an unchanged drawable, dirty is 2, so
        // the second argument to shouldExecute is false.
        int dirty = (composer.changed(drawable) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ModifierChain modifier = BoxModifiers.boxWith(ModifierFactory.INSTANCE, AlignmentTokens.CENTER);
            boolean drawableChanged = composer.changed(drawable);
            Object block = composer.rememberedValue();
            // The draw block is rebuilt and stored only when drawable changed or nothing has been
            // remembered yet (the EMPTY sentinel); otherwise the cached block is reused.
            if (drawableChanged || block == ComposerSentinels.EMPTY) {
                block = new DrawableLambda(drawable, (byte) 24);
                composer.updateRememberedValue(block);
            }
            IconContent.icon(ModifierUtils.applyModifier(modifier, (Function1) block), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new IconPainterBlock((byte) 19, changed, this, drawable);
        }
    }

    /**
     * Two variants chosen by $id. Variant 22 sets period_count to 1 for periodic specs that were
     * already enqueued, then stamps the current time into last_enqueue_time for periodic specs
     * never enqueued. Every other id turns a last_enqueue_time of 0 into -1.
     */
    public void migrate(SqlDatabase db) {
        byte id = this.$id;
        switch (id) {
            case 22:
                {
                    db.execSql("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0");
                    ContentValues values = new ContentValues(1);
                    values.put("last_enqueue_time", Long.valueOf(System.currentTimeMillis()));
                    int index = 0;
                    Object[] whereArgs = new Object[0];
                    if (values.size() != 0) {
                        int size = values.size();
                        int total = whereArgs.length + size;
                        Object[] bindArgs = new Object[total];
                        StringBuilder builder = new StringBuilder("UPDATE ");
                        builder.append(SqlDatabase.CONFLICT_CLAUSES[3]);
                        builder.append("WorkSpec SET ");
                        int column = 0;
                        // Produces one column=? pair per ContentValues key, so here the SQL reads
                        // SET last_enqueue_time=? with bindArgs[0] holding the timestamp.
                        for (String key : values.keySet()) {
                            builder.append(column > 0 ? "," : "");
                            builder.append(key);
                            bindArgs[column] = values.get(key);
                            builder.append("=?");
                            column++;
                        }
                        // Where-clause arguments follow the SET values in bindArgs, matching their
                        // placeholder order in the SQL; whereArgs is empty here, so this loop does
                        // nothing.
                        for (int argIndex = size; argIndex < total; argIndex++) {
                            bindArgs[argIndex] = whereArgs[argIndex - size];
                        }
                        if (!TextUtils.isEmpty("last_enqueue_time = 0 AND interval_duration <> 0 ")) {
                            builder.append(" WHERE last_enqueue_time = 0 AND interval_duration <> 0 ");
                        }
                        SqlStatement compiled = db.compileStatement(builder.toString());
                        // Bind arguments using 1-based indices
                        while (index < total) {
                            Object arg = bindArgs[index];
                            index++;
                            // Binds by runtime type: null as NULL, byte[] as a blob, Float and
                            // Double as double, Long, Integer, Short and Byte as long, String as
                            // text, and Boolean as 1 or 0. Anything else throws an exception
                            // naming the 1-based index.
                            if (arg == null) {
                                ((SqlProgram) compiled).bindNull(index);
                                continue;
                            }
                            if (arg instanceof byte[]) {
                                byte[] bytes = (byte[]) arg;
                                ((SqlProgram) compiled).program.bindBlob(index, bytes);
                                continue;
                            }
                            if (arg instanceof Float) {
                                // A Float is widened to double, so 0.1f binds as
                                // 0.10000000149011612 rather than 0.1.
                                double floatValue = ((Number) arg).floatValue();
                                ((SqlProgram) compiled).bindDouble(index, floatValue);
                                continue;
                            }
                            if (arg instanceof Double) {
                                double doubleValue = ((Number) arg).doubleValue();
                                ((SqlProgram) compiled).bindDouble(index, doubleValue);
                                continue;
                            }
                            if (arg instanceof Long) {
                                long longValue = ((Number) arg).longValue();
                                ((SqlProgram) compiled).bindLong(index, longValue);
                                continue;
                            }
                            if (arg instanceof Integer) {
                                long intValue = ((Number) arg).intValue();
                                ((SqlProgram) compiled).bindLong(index, intValue);
                                continue;
                            }
                            if (arg instanceof Short) {
                                long shortValue = ((Number) arg).shortValue();
                                ((SqlProgram) compiled).bindLong(index, shortValue);
                                continue;
                            }
                            if (arg instanceof Byte) {
                                long byteValue = ((Number) arg).byteValue();
                                ((SqlProgram) compiled).bindLong(index, byteValue);
                                continue;
                            }
                            if (arg instanceof String) {
                                String text = (String) arg;
                                ((SqlProgram) compiled).program.bindString(index, text);
                                continue;
                            }
                            if (!(arg instanceof Boolean)) {
                                throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index
                                        + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
                            }
                            long booleanValue = ((Boolean) arg).booleanValue() ? 1L : 0L;
                            ((SqlProgram) compiled).bindLong(index, booleanValue);
                        }
                        // Runs the single UPDATE; the affected row count is discarded.
                        compiled.delegate.executeUpdateDelete();
                    } else {
                        Preconditions3.fail("Empty values");
                    }
                    return;
                }
            default:
                db.execSql("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0");
                return;
        }
    }

    @Override
    public String toString() {
        // Ids without a name here, such as 21 from the no-argument constructor, fall back to
        // Object.toString.
        switch (this.$id) {
            case 0:
                return "ReferentialEqualityPolicy";
            case 6:
                return "StructuralEqualityPolicy";
            case 20:
                return "Arrangement#Center";
            case 27:
                return "Empty";
            case 28:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }
}

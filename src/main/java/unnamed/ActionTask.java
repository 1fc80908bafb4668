/*
 * Runs one of many small deferred actions, chosen by the byte kind, on the three object slots that
 * hold its inputs. Each case casts the slots to its own types and works directly on their state:
 * counter bookkeeping, scroll and bring-into-view requests, measuring under a swapped token,
 * network callback cleanup, visible-item windows, layout tracking, paged segment lists, and
 * view-model actions that clear logs, disconnect, or copy a diagnostic report to the clipboard.
 * Most cases return b72.a, while others return true, a computed result, or null. Any Throwable
 * escapes unwrapped through rethrow.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;
import android.view.View;

import com.fenrorio.app.core.FetchedSubscription;
import com.fenrorio.app.core.ParsedSubscription;
import com.fenrorio.app.core.ServerNode;
import com.fenrorio.app.core.TunnelProblem;
import com.fenrorio.app.data.Selection;
import com.fenrorio.app.data.SubscriptionCache;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function1;

public final class ActionTask implements Task {
    /**
     * Selects the branch of execute. Values 0 to 14 each have their own case, and every other
     * value reaches the default branch, which treats the slots as a view, a listener and a
     * registry key.
     */
    public final byte kind;
    /**
     * The three slots are raw inputs of the selected case. execute casts them to the types that
     * case expects, so a kind paired with slots of other types fails with a ClassCastException,
     * which is rethrown as is.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds a kind-4 task, which runs host's measure pass with the given token and slot swapped
     * in.
     */
    public ActionTask(Host action, Token block, Slot n, Marker itemType) {
        this.kind = (byte) 4;
        this.first = action;
        this.second = block;
        this.third = n;
    }

    @Override
    public final Object execute() {
        try {
            switch (this.kind) {
                case 0: {
                    Releasable releasable = (Releasable) this.first;
                    Pool pool = (Pool) this.second;
                    Entry entry = (Entry) this.third;
                    // The release finishes before the counter is touched, so the count drops only
                    // after the release has completed.
                    releasable.releaseSync();
                    AtomicInteger counter = pool.counter;
                    int slot = entry.index;
                    // Decrement only while bits 27-30 still hold this entry's slot.
                    while (true) {
                        int current = counter.get();
                        // Example: slot 3 with current 0x18000005 (bits 27-30 equal 3) gives
                        // 0x18000004. If those bits hold another slot, the value is written back
                        // unchanged, so the loop still ends after one successful compareAndSet.
                        int newValue = (current >>> 27 & 0xF) == slot ? current - 1 : current;
                        // compareAndSet fails when another thread changed the counter after the
                        // read. The loop then rereads and recomputes from the fresh value.
                        if (counter.compareAndSet(current, newValue)) {
                            break;
                        }
                    }
                    // b72.a is the value cases return when they have no result of their own.
                    return b72.a;
                }
                case 1: {
                    h32 condition = (h32) this.first;
                    StateProvider scope = (StateProvider) this.second;
                    qz0 state = (qz0) this.third;
                    // Only when condition.b() holds is ServerTasks launched on the scope and the
                    // state reset to false. Otherwise nothing changes.
                    if (condition.b()) {
                        CoroutineRunner.launch(scope, null, null, new ServerTasks(condition, null, (byte) 0), 3);
                        state.setValue(Boolean.FALSE);
                    }
                    return b72.a;
                }
                case 2: {
                    Requester requester = (Requester) this.first;
                    // When findTarget yields null, the branch returns null without touching the
                    // node.
                    jf1 rect = Requester.findTarget(requester, (Coordinates) this.second, (Bounds) this.third);
                    if (rect != null) {
                        ViewportNode node = requester.node;
                        // A placedSize of -1 marks a node that has not been placed yet. The
                        // message goes to Checks.checkState before any offset is computed.
                        if (LongUtils.isEqual(node.placedSize, -1L)) {
                            Checks.checkState("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }
                        // The XOR mask flips the top bit of each 32-bit half of the offset from
                        // calculateOffset before rect.j applies it.
                        return rect.j(node.calculateOffset(rect, node.visibleBounds(), 0L) ^ 0x8000_0000_8000_0000L);
                    }
                    return null;
                }
                case 3: {
                    ViewportNode node = (ViewportNode) this.first;
                    OffsetState inner = (OffsetState) this.second;
                    Position state = (Position) this.third;
                    Object unit = b72.a;
                    RequesterList requesters = node.requesters;
                    // Each pass looks at the last request. It stops there when that request's rect
                    // is present and canScrollTo returns false for it. Otherwise that entry goes
                    // through vector2.k, and its completion is resumed with the unit value.
                    while (true) {
                        sz0 vector = requesters.vector;
                        if (vector.g == 0) {
                            break;
                        }
                        jf1 rect = null;
                        if (vector.g == 0) {
                            Preconditions3.fail("MutableVector is empty.");
                            return null;
                        }
                        int last = vector.g - 1;
                        Object validRect = ((RequestEntry) vector.e[last]).source.get();
                        if (validRect != null) {
                            rect = (jf1) validRect;
                        }
                        if (rect != null && !ViewportNode.canScrollTo(node, rect, 0L, 0L, 3)) {
                            break;
                        }
                        sz0 vector2 = requesters.vector;
                        ((RequestEntry) vector2.k(vector2.g - 1)).completion.resume(unit);
                    }
                    // A pending rect for which canScrollTo now returns true clears the pending
                    // flag. A missing rect leaves the flag set.
                    if (node.pending) {
                        Object candidate = node.pendingRect.get();
                        if (candidate != null && ViewportNode.canScrollTo(node, (jf1) candidate, 0L, 0L, 3)) {
                            node.pending = false;
                        }
                    }
                    // The offset is recomputed last, after the request list and pending flag are
                    // settled, and is stored in inner.value.
                    inner.value = node.computeOffset(state, 0L);
                    return unit;
                }
                case 4: {
                    Host host = (Host) this.first;
                    Token provider = (Token) this.second;
                    Slot decorText = (Slot) this.third;
                    Holder holder = host.holder;
                    // Every value swapped below is saved first and restored in a finally block,
                    // innermost first. A throw from measure therefore still leaves holder and host
                    // as they were.
                    Token prevProvider = holder.token;
                    try {
                        holder.token = provider;
                        Slot prevDecorText = host.root;
                        int[] prevTagData = host.ids;
                        Records prevPropertyIds = host.records;
                        // ids and records stay null only for the duration of the pass and are
                        // restored together with root.
                        host.ids = null;
                        host.records = null;
                        try {
                            host.root = decorText;
                            boolean intrinsicsPolicy = holder.flag;
                            try {
                                // flag is forced to false only around the measure call itself.
                                holder.flag = false;
                                host.measure(null, null);
                            } finally {
                                holder.flag = intrinsicsPolicy;
                            }
                        } finally {
                            host.root = prevDecorText;
                            host.ids = prevTagData;
                            host.records = prevPropertyIds;
                        }
                    } finally {
                        holder.token = prevProvider;
                    }
                    return b72.a;
                }
                case 5: {
                    Controller controller = (Controller) this.first;
                    ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                    ConnectionCallback b = (ConnectionCallback) this.third;
                    // The callback is unregistered only when controller.active is set. An inactive
                    // controller leaves the ConnectivityManager untouched.
                    if (controller.active) {
                        Logging.instance().debug(LogTags.TAG, "NetworkRequestConstraintController unregister callback");
                        connectivityManager.unregisterNetworkCallback(b);
                    }
                    return b72.a;
                }
                case 6: {
                    StateHolder derivedState = (StateHolder) this.first;
                    rp0 snapshotInfoFlow = (rp0) this.second;
                    Listener empty = (Listener) this.third;
                    // The snapshot and the range are each read once, so the whole window is built
                    // from one consistent pair.
                    IntervalSnapshot intervalSnapshot = (IntervalSnapshot) derivedState.getValue();
                    ei0 rangeState = (RangeState) ((StateBox) snapshotInfoFlow.e.state).getValue();
                    x6 newIntervalList = new x6();
                    x6 intervalList = intervalSnapshot.intervals;
                    int start = rangeState.e;
                    // A negative start is reported through Checks.checkState.
                    if (start < 0) {
                        Checks.checkState("negative nearestRange.first");
                    }
                    // end is clamped to the last valid index, intervalList.a - 1. When the range
                    // starts past the data, end falls below start and the result is an empty list
                    // backed by Tables.EMPTY.
                    int end = Math.min(rangeState.f, intervalList.a - 1);
                    if (end < start) {
                        newIntervalList.b = Tables.EMPTY;
                        newIntervalList.c = new Object[0];
                        newIntervalList.a = 0;
                    } else {
                        // nearestRange is the inclusive count end - start + 1. Example: start 2,
                        // rangeState.f 10 and 6 items give end 5, so there are 4 slots, stored
                        // from offset a = 2.
                        int nearestRange = end - (start - 1);
                        newIntervalList.c = new Object[nearestRange];
                        newIntervalList.a = start;
                        Table lookaheadMap = new Table(nearestRange);
                        sz0 intervals = (sz0) intervalList.b;
                        // Both ends are checked against the size again before the walk, and
                        // failures are reported through Checks.
                        if (start < 0 || start >= intervalList.a) {
                            Checks.checkIndex("Index " + start + ", size " + intervalList.a);
                        }
                        if (end < 0 || end >= intervalList.a) {
                            Checks.checkIndex("Index " + end + ", size " + intervalList.a);
                        }
                        if (end < start) {
                            Checks.checkRange("toIndex (" + end + ") should be not smaller than fromIndex (" + start + ")");
                        }
                        // findIndex locates the interval holding start. cursor then advances by
                        // each interval's length until it passes end.
                        int index = Measured.findIndex(start, intervals);
                        int cursor = ((Interval) intervals.e[index]).start;
                        while (cursor <= end) {
                            Interval interval = (Interval) intervals.e[index];
                            Function1 scopeUpdater = (Function1) interval.cell.value;
                            int intervalStart = interval.start;
                            // Each interval is clipped to the window. Example: window 2..5 with an
                            // interval starting at 0 of length 4 gives 2..3, and the next interval
                            // starting at 4 of length 3 gives 4..5.
                            int first = Math.max(start, intervalStart);
                            int last = Math.min(end, (interval.length + intervalStart) - 1);
                            if (first <= last) {
                                while (true) {
                                    Object rowItemValue = null;
                                    if (scopeUpdater != null) {
                                        // The updater receives the position relative to the
                                        // interval's start. A missing updater or a null result
                                        // falls back to cw(first).
                                        rowItemValue = scopeUpdater.invoke(first - intervalStart);
                                    }
                                    if (rowItemValue == null) {
                                        rowItemValue = new cw(first);
                                    }
                                    // Each item goes both into the lookup table under its absolute
                                    // index and into the array at first - a.
                                    lookaheadMap.put(first, rowItemValue);
                                    ((Object[]) newIntervalList.c)[first - newIntervalList.a] = rowItemValue;
                                    if (first == last) {
                                        break;
                                    }
                                    first++;
                                }
                            }
                            cursor += interval.length;
                            index++;
                        }
                        newIntervalList.b = lookaheadMap;
                    }
                    return new IntervalResult(snapshotInfoFlow, intervalSnapshot, empty, newIntervalList);
                }
                case 7: {
                    ha0 block2 = (ha0) this.first;
                    rf1 job = (rf1) this.second;
                    FloatTransformer obj = (FloatTransformer) this.third;
                    Owner owner = (Owner) job.e;
                    ItemMap cache = owner.cache;
                    // The cache is created on first use and stored on the owner, so later calls
                    // share it.
                    if (cache == null) {
                        long[] emptyLongs = EmptyArrays.LONGS;
                        cache = new ItemMap();
                        owner.cache = cache;
                    }
                    Object obj2 = cache.get(obj);
                    // An item seen for the first time gets a fresh ItemState registered under obj.
                    // Later calls reuse that same state.
                    if (obj2 == null) {
                        ItemState state2 = new ItemState(owner);
                        cache.put(obj, state2);
                        obj2 = state2;
                    }
                    ItemState itemState = (ItemState) obj2;
                    // dirty is cleared before block2.f runs, so anything the block marks dirty
                    // stays marked afterwards.
                    itemState.dirty = false;
                    block2.f(itemState, obj);
                    return b72.a;
                }
                case 8: {
                    Section section = (Section) this.first;
                    StateProvider scope2 = (StateProvider) this.second;
                    Section src = (Section) this.third;
                    // The expand task launches only when the stored Expansion.Expanded value is
                    // true. Either way the branch returns true.
                    if (((Boolean) section.store.state.get(Expansion.Expanded)).booleanValue()) {
                        CoroutineRunner.launch(scope2, null, null, new ExpandTask(src, null, (byte) 8), 3);
                    }
                    return true;
                }
                case 9: {
                    Function1 provider2 = (Function1) this.first;
                    Coordinates state3 = (Coordinates) this.second;
                    Controller f = (Controller) this.third;
                    jf1 rect2 = jf1.e;
                    LayoutSpec layoutSpec = Coordinates.DEFAULT_SPEC;
                    // provider2 fills the static DEFAULT_SPEC in place. Its key, visibility and
                    // measured result are then compared with what state3 recorded on the previous
                    // call.
                    provider2.invoke(layoutSpec);
                    // An update runs when allVisible is false, when wasVisible is 1 because
                    // visibility differs from lastVisible, or when constraints is false.
                    boolean allVisible = dj0.v(state3.lastKey, layoutSpec.key);
                    int wasVisible = state3.lastVisible != layoutSpec.visible ? 1 : 0;
                    Measured resolve2 = layoutSpec.key.resolve(layoutSpec.constraints, layoutSpec.minimum, layoutSpec.maximum);
                    layoutSpec.measured = resolve2;
                    boolean constraints = dj0.v(state3.lastRect, resolve2 != null ? resolve2.bounds() : null);
                    // f.active is written on every call as the negation of constraints, even when
                    // nothing else is updated.
                    f.active = !constraints;
                    if (!allVisible || wasVisible != 0 || !constraints) {
                        state3.lastKey = layoutSpec.key;
                        state3.lastVisible = layoutSpec.visible;
                        Measured passes = layoutSpec.measured;
                        jf1 lastRect;
                        // Without a measured result or its bounds, lastRect falls back to jf1.e.
                        if (passes == null || (lastRect = passes.bounds()) == null) {
                            lastRect = rect2;
                        }
                        state3.lastRect = lastRect;
                        Measured measureResult = layoutSpec.measured;
                        if (measureResult != null) {
                            jf1 parallelRect = measureResult.bounds();
                            if (parallelRect != null) {
                                // Measured bounds pass through Geometry.toBounds before becoming
                                // pendingBounds. Otherwise pendingBounds stays jf1.e.
                                BoundsData bounds = Geometry.toBounds(parallelRect);
                                rect2 = new jf1(bounds.left, bounds.top, bounds.right, bounds.bottom);
                            }
                        }
                        state3.pendingBounds = rect2;
                        // No invalidation happens on the first call, because initialized is set
                        // only afterwards. On later calls it fires when visibility changed, or
                        // when lastVisible is true and allVisible is false.
                        if (state3.initialized && (wasVisible != 0 || (state3.lastVisible && !allVisible))) {
                            state3.invalidator.invalidate();
                        }
                    }
                    // Set after the comparison, so the first call records state without
                    // invalidating.
                    state3.initialized = true;
                    return b72.a;
                }
                case 10: {
                    Input anchor = (Input) this.first;
                    Tracker nearestRange2 = (Tracker) this.second;
                    Source intervalSnap = (Source) this.third;
                    if (anchor != null) {
                        // With an anchor, the tracker first scrolls by the distance between that
                        // anchor's position and its current anchor offset, and only then collects
                        // segments.
                        nearestRange2.scrollBy(nearestRange2.positionOf(anchor) - nearestRange2.anchor);
                    }
                    // The index of the segment km.N0 picks from the existing list becomes the key
                    // for the next fetch. A null segment means fetching with a null key.
                    List existing = Lists.segments(nearestRange2, null, nearestRange2.anchor, null);
                    Integer peekFirstInterval = null;
                    Segment keyAfter = (Segment) km.N0(existing);
                    if (keyAfter != null) {
                        peekFirstInterval = keyAfter.index;
                    }
                    List batch = intervalSnap.fetch(peekFirstInterval);
                    // When a key was used and the batch is non-empty, the batch is rebuilt. It
                    // starts with a new Segment at the start of km.G0's element, tagged with the
                    // key, joined with km.F0 of the batch.
                    if (peekFirstInterval != null && !batch.isEmpty()) {
                        Segment last2 = (Segment) km.G0(batch);
                        List drop = km.F0(batch);
                        int end2 = last2.start;
                        batch = km.Q0(Lists.singleton(new Segment(end2, null, peekFirstInterval)), drop);
                    }
                    List plus = km.Q0(existing, batch);
                    // hasMore is read after the fetch, so it reflects the source's state after
                    // this batch.
                    boolean hasMore = intervalSnap.hasMore();
                    return new ListResult(plus, hasMore);
                }
                case 11: {
                    SubscriptionVpnViewModel subscriptionVpnViewModel = (SubscriptionVpnViewModel) this.first;
                    qz0 exportState = (qz0) this.second;
                    qz0 logLines = (qz0) this.third;
                    // The export flag is cleared before the files are touched, so it is false even
                    // if truncation throws.
                    exportState.setValue(Boolean.FALSE);
                    // Truncation happens while holding the log lock, so it is serialized with
                    // other code using that lock. A null or absent file is skipped.
                    synchronized (AppComposables.getLogLock()) {
                        File logFile = AppComposables.logFile;
                        if (logFile != null) {
                            FileUtils.writeText(logFile, "");
                        }
                        File xrayLog = AppComposables.cacheFile;
                        if (xrayLog != null && xrayLog.exists()) {
                            File xrayLogFile = AppComposables.cacheFile;
                            if (xrayLogFile == null) {
                                dj0.j0("xrayLog");
                                throw null;
                            }
                            FileUtils.writeText(xrayLogFile, "");
                        }
                    }
                    // The displayed log text is reset only after both files have been emptied.
                    logLines.setValue("");
                    return b72.a;
                }
                case 12: {
                    SubscriptionVpnViewModel subscriptionVpnViewModel2 = (SubscriptionVpnViewModel) this.first;
                    Task finished = (Task) this.second;
                    qz0 confirmState = (qz0) this.third;
                    // The order is: confirm flag off, disconnect action sent to the service, log
                    // export continuation started on the IO dispatcher, and only then the
                    // view-model state reset.
                    confirmState.setValue(Boolean.FALSE);
                    Context appContext = subscriptionVpnViewModel2.context;
                    VpnHelper.sendServiceAction(appContext, "com.fenrorio.app.action.DISCONNECT");
                    CoroutineRunner.launch(Scopes.viewModelScope(subscriptionVpnViewModel2), DispatcherHolder.io, null, new LogExportContinuation(subscriptionVpnViewModel2, null, (byte) 1), 2);
                    subscriptionVpnViewModel2.subscriptionLinksState.setValue(null);
                    subscriptionVpnViewModel2.cacheState.setValue(null);
                    // Links, cache, selection, ping results, error and message are all cleared,
                    // leaving no subscription loaded.
                    subscriptionVpnViewModel2.setSelection(new Selection());
                    subscriptionVpnViewModel2.pingResultsState.setValue(PingResults.EMPTY);
                    subscriptionVpnViewModel2.setError(null);
                    subscriptionVpnViewModel2.messageState.setValue(null);
                    // finished runs on the calling thread after every reset, so it sees the
                    // cleared state.
                    finished.execute();
                    return b72.a;
                }
                case 13: {
                    List textSpans = SpanDefaults.EMPTY;
                    ClipboardOwner clipboardManager = (ClipboardOwner) this.first;
                    SubscriptionVpnViewModel subscriptionViewModel = (SubscriptionVpnViewModel) this.second;
                    qz0 copiedState = (qz0) this.third;
                    VpnState state4 = subscriptionViewModel.getVpnState();
                    // The report opens with fixed lines: app and OS build, engine label, UI and
                    // tunnel state, node, subscription count and format, fetch time, switching and
                    // routing settings, and tunnel memory.
                    String osInfo = "SampleVpn 0.2.2 (4), Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + "), " + Build.MANUFACTURER + " " + Build.MODEL;
                    String engineInfo = "Ядро Xray: " + ((String) subscriptionViewModel.labelState.getValue());
                    String stateLabel = state4.label;
                    Object tunnelState = subscriptionViewModel.getTunnelStatus().phase;
                    Context appContext = subscriptionViewModel.context;
                    ActivityManager activityManager = appContext.getSystemService(ActivityManager.class);
                    // The tunnel runs in its own ":tunnel" process.
                    boolean processAlive = false;
                    if (activityManager != null) {
                        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
                        if (processes != null && !processes.isEmpty()) {
                            Iterator iterator = processes.iterator();
                            while (iterator.hasNext()) {
                                // Each running process name is compared with the package name plus
                                // ":tunnel". The first match sets processAlive and stops the scan.
                                // A null or empty list leaves it false.
                                if (dj0.v(((ActivityManager.RunningAppProcessInfo) iterator.next()).processName,
                                        appContext.getPackageName() + ":tunnel")) {
                                    processAlive = true;
                                    break;
                                }
                            }
                        }
                    }
                    String uiStateInfo = "Состояние: " + stateLabel + " (туннель: " + tunnelState + ", процесс жив: " + processAlive + ")";
                    String proxyServer = subscriptionViewModel.getTunnelStatus().serverName;
                    // The node name falls back from the tunnel status to the selected node, then
                    // to a dash.
                    if (proxyServer == null) {
                        ServerNode findSelectedNode = subscriptionViewModel.findSelectedNode();
                        proxyServer = findSelectedNode == null ? null : findSelectedNode.name;
                        if (proxyServer == null) {
                            proxyServer = "—";
                        }
                    }
                    String connectedInfo = "Узел: " + proxyServer;
                    int subNodes = subscriptionViewModel.getNodes().size();
                    SubscriptionCache cachedSubscriptionText = subscriptionViewModel.getSubscriptionCache();
                    Object format = null;
                    // format stays null unless cache, fetched result and parsed subscription are
                    // all present. A null format is shown as a dash.
                    if (cachedSubscriptionText != null) {
                        FetchedSubscription subscriptionContent = cachedSubscriptionText.fetched;
                        if (subscriptionContent != null) {
                            ParsedSubscription parsedSubscription = subscriptionContent.parsed;
                            if (parsedSubscription != null) {
                                format = parsedSubscription.format;
                            }
                        }
                    }
                    if (format == null) {
                        format = "—";
                    }
                    String subInfo = "Узлов в подписке: " + subNodes + ", формат: " + format;
                    SubscriptionCache subscriptionCache2 = subscriptionViewModel.getSubscriptionCache();
                    // The fetch time is formatted only when a subscription cache exists. Otherwise
                    // a dash is shown.
                    String longText = subscriptionCache2 != null ? ViewModelGlueKt.formatTime(subscriptionCache2.fetched.fetchedAt) : "—";
                    String noticeInfo = "Подписка обновлена: " + longText;
                    String cacheInfo = "Бесшовное переключение: " + (subscriptionViewModel.getSettings().seamlessFailover ? "вкл" : "выкл") + ", маршруты: " + subscriptionViewModel.getSettings().routingSource;
                    Number memory = subscriptionViewModel.getTunnelStatus().memoryMB;
                    // Memory values are formatted with one decimal in the default locale. For
                    // example, 12.345 prints as 12.3 followed by the unit.
                    String appDir = "Память туннеля: " + (memory == null ? "—" : String.format("%.1f МБ", Arrays.copyOf(new Object[]{Double.valueOf(memory.doubleValue())}, 1)));
                    Number peak = subscriptionViewModel.getTunnelStatus().peakMemoryMB;
                    ArrayList diag = Lists.listOf(new String[]{osInfo, engineInfo, uiStateInfo, connectedInfo, subInfo, noticeInfo, cacheInfo,
                            appDir + ", пик " + (peak == null ? "—" : String.format("%.1f МБ", Arrays.copyOf(new Object[]{Double.valueOf(peak.doubleValue())}, 1)))});
                    TunnelProblem problem = subscriptionViewModel.getTunnelStatus().problem;
                    // The last-problem line is added only when the tunnel status records a
                    // problem.
                    if (problem != null) {
                        ProblemKind problemKind = problem.kind;
                        String problemDetail = problem.detail;
                        diag.add("Последняя проблема: " + problemKind + " — " + problemDetail);
                    }
                    diag.add("");
                    diag.add("— События —");
                    File cacheFile2 = AppComposables.logFile;
                    String logText = "";
                    // A missing log file, or any Throwable while reading it, leaves the event text
                    // empty, since the freshly built ug1 always takes the empty-string branch.
                    if (cacheFile2 != null && cacheFile2.exists()) {
                        try {
                            File nextTask = AppComposables.logFile;
                            if (nextTask == null) {
                                dj0.j0("file");
                                throw null;
                            }
                            logText = FileUtils.readText(nextTask);
                        } catch (Throwable th) {
                            Object obj3 = new ug1(th);
                            logText = (String) (obj3 instanceof ug1 ? "" : obj3);
                        }
                    }
                    // The text is split by uu1.o0, lines for which uu1.m0 is true are dropped, and
                    // km.W0 with 60 decides what reaches the report.
                    Iterable activeTasks = uu1.o0(logText);
                    Collection collection = new ArrayList();
                    for (Object element : activeTasks) {
                        if (!uu1.m0((String) element)) {
                            collection.add(element);
                        }
                    }
                    ListUtilsKt.addAllTo(diag, km.W0(60, (List) collection));
                    File file = AppComposables.cacheFile;
                    String activeTaskLabels = "";
                    if (file != null && file.exists()) {
                        try {
                            File freeSlots = AppComposables.cacheFile;
                            if (freeSlots == null) {
                                dj0.j0("xrayLog");
                                throw null;
                            }
                            activeTaskLabels = FileUtils.readText(freeSlots);
                        } catch (Throwable th2) {
                            Object obj4 = new ug1(th2);
                            activeTaskLabels = (String) (obj4 instanceof ug1 ? "" : obj4);
                        }
                    }
                    Iterable contentCollisions = uu1.o0(activeTaskLabels);
                    Collection collection2 = new ArrayList();
                    for (Object element2 : contentCollisions) {
                        if (!uu1.m0((String) element2)) {
                            collection2.add(element2);
                        }
                    }
                    // The engine section, with its blank line and heading, is added only when
                    // something remains after filtering. It uses 30 as the km.W0 count.
                    Collection xrayTail = km.W0(30, (List) collection2);
                    if (!xrayTail.isEmpty()) {
                        diag.add("");
                        diag.add("— Ядро —");
                        ListUtilsKt.addAllTo(diag, xrayTail);
                    }
                    ArrayList arrayList = LogBuilder.buffer;
                    // The lines are joined with newlines and passed through LogBuilder.format
                    // before being wrapped in AnnotatedText.
                    String client = LogBuilder.format(km.L0(diag, "\n", null, null, null, 62));
                    CharSequence text2 = client;
                    AnnotatedText cachedSubscription = new AnnotatedText(client);
                    List slotPool = cachedSubscription.spans;
                    ClipboardProvider clipboardProvider = (ClipboardProvider) clipboardManager;
                    ClipboardManager manager = clipboardProvider.get();
                    // Only text with spans becomes a SpannableString. Text without spans goes to
                    // the clipboard unchanged.
                    if (!(slotPool == null ? textSpans : slotPool).isEmpty()) {
                        SpannableString spannableString = new SpannableString(text2);
                        SpanWriter parcel = new SpanWriter((byte) 0);
                        parcel.parcel = Parcel.obtain();
                        List text3 = slotPool;
                        if (text3 == null) {
                            text3 = textSpans;
                        }
                        int size = text3.size();
                        for (int i = 0; i < size; i++) {
                            SpanRange range = (SpanRange) text3.get(i);
                            ht1 style = (ht1) range.style;
                            int start2 = range.start;
                            int range0 = range.end;
                            // The parcel is recycled and replaced for each span, so each
                            // annotation holds only that span's style.
                            parcel.parcel.recycle();
                            parcel.parcel = Parcel.obtain();
                            a12 brush = style.a;
                            long bg = style.l;
                            long baseline = style.h;
                            long sg = style.b;
                            long fg = brush.d();
                            long and2 = ColorDefaults.UNSPECIFIED;
                            // Each property is written as a tag byte followed by its value, and
                            // only when it is set. Colors must differ from
                            // ColorDefaults.UNSPECIFIED, sizes from TextUnits.UNSPECIFIED, and
                            // object fields must be non-null.
                            if (!i62.a(fg, and2)) {
                                parcel.writeTag((byte) 1);
                                long x = ColorConverter.pack(style.a.d());
                                parcel.parcel.writeLong(x);
                            }
                            long fontWeight = TextUnits.UNSPECIFIED;
                            if (!TextUnits.equal(sg, fontWeight)) {
                                parcel.writeTag((byte) 2);
                                parcel.writeUnit(sg);
                            }
                            z80 fontWeight2 = style.c;
                            if (fontWeight2 != null) {
                                parcel.writeTag((byte) 3);
                                int weight = fontWeight2.e;
                                parcel.parcel.writeInt(weight);
                            }
                            x80 fontStyle = style.d;
                            if (fontStyle != null) {
                                int style7 = fontStyle.a;
                                parcel.writeTag((byte) 4);
                                // The font style writes 1 only for style 1. Every other value
                                // writes 0.
                                parcel.writeTag(style7 == 0 || style7 != 1 ? (byte) 0 : (byte) 1);
                            }
                            y80 fontSynthesis = style.e;
                            if (fontSynthesis != null) {
                                int synthesis = fontSynthesis.a;
                                parcel.writeTag((byte) 5);
                                int synthesis2 = synthesis;
                                // Synthesis maps 0 to 0, 65535 to 1, 1 to 2, 2 to 3, and anything
                                // else to 0.
                                parcel.writeTag(synthesis2 == 0 ? (byte) 0 : synthesis2 == 65535 ? (byte) 1 : synthesis2 == 1 ? (byte) 2 : synthesis2 == 2 ? (byte) 3 : (byte) 0);
                            }
                            String str = style.g;
                            if (str != null) {
                                parcel.writeTag((byte) 6);
                                parcel.parcel.writeString(str);
                            }
                            if (!TextUnits.equal(baseline, fontWeight)) {
                                parcel.writeTag((byte) 7);
                                parcel.writeUnit(baseline);
                            }
                            df baselineShift = style.i;
                            if (baselineShift != null) {
                                float goal = baselineShift.a;
                                parcel.writeTag((byte) 8);
                                parcel.writeFloat(goal);
                            }
                            GeometricTransform geometricTransform = style.j;
                            if (geometricTransform != null) {
                                parcel.writeTag((byte) 9);
                                parcel.writeFloat(geometricTransform.x);
                                parcel.writeFloat(geometricTransform.y);
                            }
                            if (!i62.a(bg, and2)) {
                                parcel.writeTag((byte) 10);
                                long toDp = ColorConverter.pack(bg);
                                parcel.parcel.writeLong(toDp);
                            }
                            xz1 localeList = style.m;
                            if (localeList != null) {
                                parcel.writeTag((byte) 11);
                                int out = localeList.a;
                                parcel.parcel.writeInt(out);
                            }
                            jq1 shadow2 = style.n;
                            if (shadow2 != null) {
                                parcel.writeTag((byte) 12);
                                long offset = ColorConverter.pack(shadow2.a);
                                parcel.parcel.writeLong(offset);
                                long offset2 = shadow2.b;
                                // The shadow offset packs two floats into one long. The high 32
                                // bits give the first float and the low 32 bits the second.
                                parcel.writeFloat(Float.intBitsToFloat((int) (offset2 >> 32)));
                                parcel.writeFloat(Float.intBitsToFloat((int) (offset2 & 4294967295L)));
                                parcel.writeFloat(shadow2.c);
                            }
                            String encoded = Base64.encodeToString(parcel.parcel.marshall(), 0);
                            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the annotation
                            // covers exactly start2 to range0.
                            spannableString.setSpan(new Annotation("androidx.compose.text.SpanStyle", encoded), start2, range0, 33);
                        }
                        text2 = spannableString;
                    }
                    ClipData primaryClip = ClipData.newPlainText("plain text", text2);
                    manager.setPrimaryClip(primaryClip);
                    // copiedState becomes true only after setPrimaryClip returns.
                    copiedState.setValue(Boolean.TRUE);
                    return b72.a;
                }
                case 14: {
                    Function1 provider3 = (Function1) this.first;
                    Object obj6 = this.second;
                    qz0 b2 = (qz0) this.third;
                    // The flag is cleared before provider3 runs with the stored argument, so it is
                    // false even if the callback throws.
                    b2.setValue(Boolean.FALSE);
                    provider3.invoke(obj6);
                    return b72.a;
                }
                default: {
                    View action2 = (HostView) this.first;
                    AttachListener listener = (AttachListener) this.second;
                    Preconditions3 factory3 = (Preconditions3) this.third;
                    // Any kind outside 0 to 14 ends here. The listener is removed from the view,
                    // then factory3 is removed from the registry of the view's root.
                    action2.removeOnAttachStateChangeListener(listener);
                    ViewRoots.findRoot(action2).registry.remove(factory3);
                    return b72.a;
                }
            }
        } catch (Throwable th) {
            // Every Throwable, checked ones included, is rethrown as is instead of being wrapped.
            throw rethrow(th);
        }
    }

    /**
     * The three slots must match the types that the chosen kind's case casts them to.
     */
    public ActionTask(Object third, Object predicate, Object resultState, byte kind) {
        this.kind = kind;
        this.first = third;
        this.second = predicate;
        this.third = resultState;
    }

    /**
     * Throws th unchanged. The unchecked cast to T lets a checked Throwable pass without a throws
     * clause, and the RuntimeException return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}

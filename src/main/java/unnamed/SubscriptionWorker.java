/*
 * Coroutine body that runs one of six unrelated background tasks, chosen by kind. Kind 0 restarts
 * a job held in a WorkerState, 1 measures HTTP latency of server nodes in batches of five, and 2
 * requests notification and VPN permissions for MainActivity. Kind 3 runs a block on the state's
 * dispatcher and blocks until it finishes, 4 lists other launchable apps with icons, and 5
 * refreshes the subscription from its primary or fallback links. create builds a fresh instance
 * from the captured values, invoke creates one and immediately runs invokeSuspend with Unit, and
 * every throwable a task raises leaves through sneakyThrow unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.fenrorio.app.MainActivity;
import com.fenrorio.app.core.FetchedSubscription;
import com.fenrorio.app.core.LatencyResult;
import com.fenrorio.app.core.ParsedSubscription;
import com.fenrorio.app.core.ServerNode;
import com.fenrorio.app.data.Selection;
import com.fenrorio.app.data.SubscriptionCache;
import com.fenrorio.app.data.SubscriptionLinks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;

/**
 * second is the task input fixed at construction. first holds either the scope passed to create or
 * the extra value given to the four-argument constructor.
 */
public final class SubscriptionWorker extends SuspendLambda implements Function2 {
    public final byte kind;
    public Object first;
    public final Object second;

    /**
     * Kinds 2 and 5 use this form because they need two inputs; the scope passed to create is then
     * not stored.
     */
    public SubscriptionWorker(Object first, Object second, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * This form leaves first null until create stores the scope in it.
     */
    public SubscriptionWorker(Object second, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.second = second;
    }

    /**
     * Each call builds a new instance, so one template can be started repeatedly without sharing
     * state. Kinds 2 and 5 carry their first value over, and every other kind stores obj, the
     * scope, in first.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        byte kind = this.kind;
        Object second = this.second;
        switch (kind) {
            case 0: {
                SubscriptionWorker worker = new SubscriptionWorker((WorkerState) second, continuation, (byte) 0);
                worker.first = obj;
                return worker;
            }
            case 1: {
                SubscriptionWorker worker = new SubscriptionWorker((List) second, continuation, (byte) 1);
                worker.first = obj;
                return worker;
            }
            case 2:
                return new SubscriptionWorker((Intent) this.first, (MainActivity) second, continuation, (byte) 2);
            case 3: {
                SubscriptionWorker worker = new SubscriptionWorker((Function2) second, continuation, (byte) 3);
                worker.first = obj;
                return worker;
            }
            case 4: {
                SubscriptionWorker worker = new SubscriptionWorker((Context) second, continuation, (byte) 4);
                worker.first = obj;
                return worker;
            }
            default:
                return new SubscriptionWorker((Context) this.first, (SubscriptionLinks) second, continuation, (byte) 5);
        }
    }

    /**
     * Starts the task at once on the calling thread. Kind 2 discards the body's result and returns
     * Unit, and every other kind returns what invokeSuspend returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (kind) {
            case 0:
                return ((SubscriptionWorker) create(continuation, scope)).invokeSuspend(unit);
            case 1:
                return ((SubscriptionWorker) create(continuation, scope)).invokeSuspend(unit);
            case 2:
                ((SubscriptionWorker) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 3:
                return ((SubscriptionWorker) create(continuation, scope)).invokeSuspend(unit);
            case 4:
                return ((SubscriptionWorker) create(continuation, scope)).invokeSuspend(unit);
            default:
                return ((SubscriptionWorker) create(continuation, scope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    Preconditions.throwOnFailure(obj);
                    StateProvider stateProvider = (StateProvider) this.first;
                    WorkerState workerState = (WorkerState) this.second;
                    // Takes the current job out of the reference and leaves null there. The old
                    // job is handed to the TrafficTracker launched next.
                    Job previousJob = (Job) workerState.job.getAndSet(null);
                    AtomicReference atomicReference = workerState.job;
                    StandaloneJob launchedJob = CoroutineRunner.launch(stateProvider, null, null,
                            new TrafficTracker(previousJob, workerState, null, (byte) 2), 3);
                    // Publishes the new job only while the slot is still null. If another caller
                    // stored a job first, the result is false and this job is not stored; if the
                    // slot is null but the swap failed, the loop retries. The result is true once
                    // this call's job is stored.
                    while (!atomicReference.compareAndSet(null, launchedJob)) {
                        if (atomicReference.get() != null) {
                            return Boolean.FALSE;
                        }
                    }
                    return Boolean.TRUE;
                }
                case 1: {
                    CoroutineScope stateProvider = (CoroutineScope) this.first;
                    Preconditions.throwOnFailure(obj);
                    LinkedHashMap latencies = new LinkedHashMap();
                    // Nodes are tested five at a time. For example, 12 nodes give chunks of 5, 5
                    // and 2, with one measureDelays call each.
                    ArrayList chunks = CollectionUtils.chunked((List) this.second, 5);
                    for (Object chunk : chunks) {
                        List<ServerNode> nodes = (List<ServerNode>) chunk;
                        ArrayList configs = new ArrayList(IterableSizes.collectionSizeOrDefault(nodes, 10));
                        for (ServerNode serverNode : nodes) {
                            Json json = Json.Default;
                            KSerializer serializer = (KSerializer) JsonObject.Companion.serializer();
                            // Each config is a JSON object whose only key, outbounds, holds an
                            // array with the node's outbound plus a tag entry of proxy.
                            List outbounds = Lists.listOf(JsonHelpers.withEntry(serverNode.outbound, "tag", JsonPrimitives.of("proxy")));
                            Map singletonMap = Collections.singletonMap("outbounds", new JsonArray(outbounds));
                            configs.add(json.encodeToString(serializer, new JsonObject(Objects.requireNonNull(singletonMap))));
                        }
                        Object delays;
                        try {
                            // A thrown error is wrapped in Failure, so one failing chunk does not
                            // abort the remaining chunks.
                            delays = NetworkUtils.measureDelays(configs);
                        } catch (Throwable th) {
                            delays = new Failure(th);
                        }
                        // On failure every node of the chunk gets no latency.
                        if (Results.exceptionOrNull(delays) != null) {
                            ArrayList emptyDelays = new ArrayList(IterableSizes.collectionSizeOrDefault(nodes, 10));
                            delays = emptyDelays;
                            for (ServerNode serverNode : nodes) {
                                emptyDelays.add(null);
                            }
                        }
                        Iterable delayList = (List) delays;
                        Iterator nodeIterator = nodes.iterator();
                        Iterator delayIterator = delayList.iterator();
                        // Nodes are paired with delays by position, and the list size is the
                        // smaller of the two counts. If the delay list is shorter, the extra nodes
                        // get no entry in the result.
                        int min = Math.min(IterableSizes.collectionSizeOrDefault(nodes, 10), IterableSizes.collectionSizeOrDefault(delayList, 10));
                        ArrayList pairs = new ArrayList(min);
                        while (nodeIterator.hasNext() && delayIterator.hasNext()) {
                            Object node = nodeIterator.next();
                            Object delay = delayIterator.next();
                            pairs.add(new TrafficSnapshot(node, delay));
                        }
                        for (Object pair : pairs) {
                            TrafficSnapshot trafficSnapshot = (TrafficSnapshot) pair;
                            ServerNode serverNode = (ServerNode) trafficSnapshot.first;
                            Integer delay = (Integer) trafficSnapshot.second;
                            String id = serverNode.id;
                            Object latencyCompanion = LatencyResult.Companion;
                            LatencyMode mode = LatencyMode.http;
                            // The map is keyed by node id with LatencyMode.http. A null delay
                            // still gives the node an entry without latency, and a repeated id
                            // keeps its first position but takes the last value.
                            latencies.put(id, new LatencyResult(delay, mode));
                        }
                    }
                    return latencies;
                }
                case 2: {
                    MainActivity mainActivity = (MainActivity) this.second;
                    Preconditions.throwOnFailure(obj);
                    Intent intent = (Intent) this.first;
                    if (intent != null) {
                        MainCompanion mainCompanion = MainActivity.Companion;
                        // On API 33 and above, when the notification permission is not granted (0
                        // is PackageManager.PERMISSION_GRANTED), the prompt is shown at most once,
                        // tracked by the asked-notifications flag in the ui preferences.
                        if (Build.VERSION.SDK_INT >= 33 && CompatUtils.checkSelfPermission(mainActivity, "android.permission.POST_NOTIFICATIONS") != 0) {
                            SharedPreferences sharedPreferences = mainActivity.getSharedPreferences("ui", 0);
                            if (!sharedPreferences.getBoolean("asked-notifications", false)) {
                                // The flag is written before the launch, so the prompt is not
                                // repeated even if the user dismisses it.
                                sharedPreferences.edit().putBoolean("asked-notifications", true).apply();
                                mainActivity.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                            }
                        }
                        // The VPN permission request is launched whether or not notifications were
                        // asked; a null intent skips both requests.
                        mainActivity.vpnPermissionLauncher.launch(intent);
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    Preconditions.throwOnFailure(obj);
                    // The dispatcher is read from the state's context, and getClass throws
                    // NullPointerException when none is present.
                    CoroutineContext element = ((StateProvider) this.first).getState().get(DispatcherKey.KEY);
                    element.getClass();
                    CoroutineDispatcher dispatcher = (CoroutineDispatcher) element;
                    // A job with no parent tracks the block, which runs inside a Callback started
                    // UNDISPATCHED. The block therefore starts executing on the current thread
                    // until its first suspension.
                    SupportJob job = new JobImpl(true);
                    job.initParent(null);
                    DefaultScope scope = DefaultScope.INSTANCE;
                    CoroutineStart start = CoroutineStart.UNDISPATCHED;
                    Function2 block = (Function2) this.second;
                    CoroutineRunner.start(scope, dispatcher, start, new Callback(job, block, null, (byte) 16));
                    Object result;
                    // Blocks until the job has completed; interrupts only restart the wait.
                    while (job.pollState() instanceof Incomplete) {
                        try {
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            // Returns the result of the first wait that is not interrupted.
                            result = CompatUtils.runBlocking(dispatcher, new TrafficPhase(job, null, (byte) 9));
                        } catch (InterruptedException interrupted) {
                            continue;
                        }
                        return result;
                    }
                    // Reached only when the job had already completed before the loop, so its
                    // result is read directly.
                    result = job.getResult();
                    return result;
                }
                case 4: {
                    CoroutineScope stateProvider = (CoroutineScope) this.first;
                    Preconditions.throwOnFailure(obj);
                    Context context = (Context) this.second;
                    PackageManager packageManager = context.getPackageManager();
                    Intent launcherIntent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER");
                    launcherIntent.getClass();
                    Iterable<ResolveInfo> activities = packageManager.queryIntentActivities(launcherIntent, 131072);
                    activities.getClass();
                    ArrayList applications = new ArrayList(IterableSizes.collectionSizeOrDefault(activities, 10));
                    for (ResolveInfo resolveInfo : activities) {
                        applications.add(resolveInfo.activityInfo.applicationInfo);
                    }
                    // Several launcher activities can belong to one app. HashSet.add returns false
                    // for a repeated package name, so only the first ApplicationInfo of each
                    // package is kept, in query order.
                    HashSet seenPackages = new HashSet();
                    ArrayList uniqueApplications = new ArrayList();
                    for (Object application : applications) {
                        if (seenPackages.add(((ApplicationInfo) application).packageName)) {
                            uniqueApplications.add(application);
                        }
                    }
                    ArrayList otherApplications = new ArrayList();
                    Iterator uniqueIterator = uniqueApplications.iterator();
                    while (uniqueIterator.hasNext()) {
                        Object application = uniqueIterator.next();
                        // The app's own package is left out of the list.
                        if (!Intrinsics.areEqual(((ApplicationInfo) application).packageName, context.getPackageName())) {
                            otherApplications.add(application);
                        }
                    }
                    ArrayList appInfos = new ArrayList(IterableSizes.collectionSizeOrDefault(otherApplications, 10));
                    Iterator otherIterator = otherApplications.iterator();
                    while (otherIterator.hasNext()) {
                        ApplicationInfo applicationInfo = (ApplicationInfo) otherIterator.next();
                        Object icon;
                        try {
                            Drawable applicationIcon = packageManager.getApplicationIcon(applicationInfo);
                            applicationIcon.getClass();
                            // Each icon is drawn into a 64 by 64 ARGB_8888 bitmap after the
                            // drawable's bounds are set to that size. Any throwable on the way
                            // leaves the icon null rather than dropping the app from the list.
                            Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
                            bitmap.getClass();
                            applicationIcon.setBounds(0, 0, 64, 64);
                            applicationIcon.draw(new Canvas(bitmap));
                            icon = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                        } catch (Throwable th) {
                            icon = new Failure(th);
                        }
                        if (icon instanceof Failure) {
                            icon = null;
                        }
                        ImageBitmap iconBitmap = (ImageBitmap) icon;
                        String packageName = applicationInfo.packageName;
                        packageName.getClass();
                        String label = packageManager.getApplicationLabel(applicationInfo).toString();
                        appInfos.add(new AppInfo(packageName, label, iconBitmap));
                    }
                    // The result is the app list sorted with AppComparator.
                    return CollectionUtils.sortedWith(appInfos, new AppComparator((byte) 10));
                }
                default: {
                    Preconditions.throwOnFailure(obj);
                    AppStorage appStorage = AppStorage.Companion.get((Context) this.first);
                    Object fetcherCompanion = SubscriptionFetcher.Companion;
                    KeyValueStore store = KeyValueStore.Companion.get((Context) this.first);
                    String hwid;
                    // Locking the store makes the read-then-write of hwid atomic among threads
                    // using the same store instance, so two concurrent refreshes cannot store two
                    // different random UUIDs.
                    synchronized (store) {
                        hwid = store.getString("hwid");
                        if (hwid == null) {
                            hwid = UUID.randomUUID().toString();
                            store.putString("hwid", hwid);
                            hwid.getClass();
                        }
                    }
                    String release = Build.VERSION.RELEASE;
                    // A null release or model becomes an empty string in DeviceInfo.
                    String osVersion = release == null ? "" : release;
                    String model = Build.MODEL;
                    String deviceModel = model == null ? "" : model;
                    DeviceInfo deviceInfo = new DeviceInfo(hwid, osVersion, deviceModel);
                    SubscriptionFetcher subscriptionFetcher = new SubscriptionFetcher(deviceInfo);
                    try {
                        SubscriptionLinks subscriptionLinks = (SubscriptionLinks) this.second;
                        // The candidate list is the primary link followed by the fallbacks in
                        // their order. The log line below adds a note when sourceIndex is above 0.
                        FetchedSubscription fetchedSubscription = subscriptionFetcher.fetchFirstAvailable(
                                CollectionUtils.plus(Lists.listOf(subscriptionLinks.primary), subscriptionLinks.fallbacks));
                        // Links the parser left unparsed are filtered into extra servers. If any
                        // remain, they are appended to the parsed servers, the combined list is
                        // deduplicated, and a new FetchedSubscription is built with the same
                        // fetchedAt and sourceIndex.
                        Collection extraServers = Links.filterLinks(fetchedSubscription.parsed.unparsedLinks);
                        if (!extraServers.isEmpty()) {
                            ParsedSubscription parsedSubscription = fetchedSubscription.parsed;
                            Set types = SubscriptionParser.TYPES;
                            ParsedSubscription mergedSubscription = ParsedSubscription.copy(parsedSubscription,
                                    SubscriptionParser.dedupeServers(CollectionUtils.plus(parsedSubscription.servers, extraServers)), null, 14);
                            long fetchedAt = fetchedSubscription.fetchedAt;
                            int sourceIndex = fetchedSubscription.sourceIndex;
                            fetchedSubscription = new FetchedSubscription(mergedSubscription, fetchedAt, sourceIndex);
                        }
                        if (fetchedSubscription.parsed.servers.isEmpty()) {
                            // A subscription without servers is thrown as an error before anything
                            // is saved, so the stored cache and selection stay as they were.
                            throw Errors.EMPTY_SUBSCRIPTION;
                        }
                        // The old server list is read before the new cache is saved so the change
                        // flag can be computed. A missing cache or a null at any level gives an
                        // empty list.
                        SubscriptionCache previousCache = appStorage.loadSubscription();
                        List previousServers;
                        FetchedSubscription previousFetched;
                        ParsedSubscription previousParsed;
                        if (previousCache == null || (previousFetched = previousCache.fetched) == null
                                || (previousParsed = previousFetched.parsed) == null || (previousServers = previousParsed.servers) == null) {
                            previousServers = EmptyLists.EMPTY;
                        }
                        Object cacheCompanion = SubscriptionCache.Companion;
                        List hosts = ((SubscriptionLinks) this.second).getHosts();
                        SubscriptionCache subscriptionCache = new SubscriptionCache(fetchedSubscription, hosts, null);
                        // The new cache keeps the fetched subscription and the hosts of the links
                        // and replaces the stored one.
                        appStorage.saveSubscription(subscriptionCache);
                        Selection selection = appStorage.loadSelection();
                        // Drop the selected server if it is no longer in the subscription.
                        if (selection.selectedServerID != null) {
                            List<ServerNode> servers = fetchedSubscription.parsed.servers;
                            boolean found = false;
                            if (!servers.isEmpty()) {
                                for (ServerNode serverNode : servers) {
                                    if (Intrinsics.areEqual(serverNode.id, selection.selectedServerID)) {
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (!found) {
                                // The selection is saved again without its server, so a later
                                // connection does not point at a server that no longer exists.
                                appStorage.saveSelection(Selection.copy(selection, null, null, null, 6));
                            }
                        }
                        int serverCount = fetchedSubscription.parsed.servers.size();
                        SubscriptionFormat subscriptionFormat = fetchedSubscription.parsed.format;
                        String fallbackNote = fetchedSubscription.sourceIndex > 0 ? ", с резервного адреса" : "";
                        // The log line reports the server count and the format and adds the
                        // fallback note when it applies.
                        AppComposables.writeLog("Подписка обновлена: точек " + serverCount + ", формат " + subscriptionFormat + fallbackNote);
                        // changed uses List.equals, so order matters. A first refresh with no
                        // stored cache always reports a change, because the new list is non-empty
                        // at this point.
                        boolean changed = !previousServers.equals(fetchedSubscription.parsed.servers);
                        return new ResultWrapper(subscriptionCache, changed);
                    } catch (Exception e) {
                        // On failure any existing cache is saved again with the current time in
                        // milliseconds. The error is then logged and rethrown to the caller.
                        SubscriptionCache cache = appStorage.loadSubscription();
                        if (cache != null) {
                            long currentTimeMillis = System.currentTimeMillis();
                            appStorage.saveSubscription(SubscriptionCache.copy(cache, null, Long.valueOf(currentTimeMillis), 3));
                        }
                        ArrayList logEntries = LogBuilder.entries;
                        AppComposables.writeLog("Подписка не обновилась: ".concat(LogBuilder.format(e.toString())));
                        throw e;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was thrown, checked exceptions included, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // The subscription refresh (kind 5) as the background refresh and the view model run it.
    public static ResultWrapper run(Context context, SubscriptionLinks links) {
        // With a null continuation and Unit as input, the refresh runs synchronously on the
        // caller's thread, and any exception it raises reaches the caller.
        return (ResultWrapper) new SubscriptionWorker(context, links, null, (byte) 5).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

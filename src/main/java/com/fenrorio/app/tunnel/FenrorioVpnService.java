/*
 * Runs the device VPN. It builds a TUN interface that takes all traffic except private ranges and
 * the nodes' own addresses, then starts the xray core through libXray with a JSON config from
 * buildXrayConfig that carries the TUN descriptor. Intents, the revoke callback and timers hand
 * TunnelTask jobs to one single-threaded scheduled executor, which keeps the shared fields (tunFd,
 * currentServer, status, stopping, retryDelaySec and the futures) on that thread. Nodes are tried
 * by tryServers and probeServer: first a protected direct TCP connect, then the core is started,
 * then an HTTP probe must pass through the tunnel. Every visible state change goes through
 * publishStatus, which writes status.json and posts a notice to the main thread; stopTunnel and
 * onDestroy undo the setup.
 */
package com.fenrorio.app.tunnel;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.VpnService;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import com.fenrorio.app.MainActivity;
import com.fenrorio.app.core.AppSettings;
import com.fenrorio.app.core.FetchedSubscription;
import com.fenrorio.app.core.GeoAvailability;
import com.fenrorio.app.core.ParsedSubscription;
import com.fenrorio.app.core.RoutingLists;
import com.fenrorio.app.core.ServerNode;
import com.fenrorio.app.core.TunnelProblem;
import com.fenrorio.app.core.TunnelStatus;
import com.fenrorio.app.data.Selection;
import com.fenrorio.app.data.SubscriptionCache;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlinx.serialization.KSerializer;

import libXray.LibXray;

import unnamed.AppComposables;
import unnamed.AppStorage;
import unnamed.BestMatchCallback;
import unnamed.CidrRange;
import unnamed.CollectionUtils;
import unnamed.ConfigException;
import unnamed.ControllerAdapter;
import unnamed.DnsController;
import unnamed.EmptyListObject;
import unnamed.EmptyMapObject;
import unnamed.EmptySetObject;
import unnamed.FileUtils;
import unnamed.ForegroundCompat;
import unnamed.GeoRuleBuilder;
import unnamed.IterableUtils;
import kotlinx.serialization.json.Json;
import unnamed.JsonElements;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElement;
import unnamed.JsonPrimitives;
import unnamed.ListHelpers;
import unnamed.MapHelpers;
import unnamed.MatchGroupList;
import unnamed.MatcherUtils;
import unnamed.MutableCollectionUtils;
import unnamed.NetAddressUtils;
import unnamed.NetworkCallbackFallback;
import unnamed.NetworkCheck;
import unnamed.NetworkUtils;
import unnamed.NotificationHelper;
import unnamed.ObjectChecks;
import unnamed.OutboundRef;
import unnamed.PingFormatter;
import unnamed.ProblemKind;
import unnamed.RegexMatch;
import unnamed.ResultFailure;
import unnamed.RoutingMode;
import unnamed.RuleType;
import unnamed.ServerConnectTask;
import unnamed.ServiceCallback;
import unnamed.SetHelpers;
import unnamed.StoreFactory;
import unnamed.StringExt;
import unnamed.StringHelper;
import unnamed.StringNumberParser;
import unnamed.TextCharsets;
import unnamed.ThreadNameFactory;
import unnamed.TrafficSnapshot;
import unnamed.TunnelCompanion;
import unnamed.TunnelInput;
import unnamed.TunnelPhase;
import unnamed.TunnelTask;
import unnamed.VpnHelper;
import unnamed.VpnState;
import unnamed.VpnStateMapper;

/**
 * VPN-сервис: владеет TUN и xray-ядром (libXray); весь конфиг xray строится здесь.
 * Проверочные сокеты через туннель привязываются к сети findVpnNetwork().
 */
public final class FenrorioVpnService extends VpnService {

    public static final TunnelCompanion Companion = new TunnelCompanion();
    /**
     * IPv4 blocks kept out of the tunnel: private, link-local, shared-address, multicast and
     * loopback space. establishTunnel adds a /32 for each node address and routes everything
     * outside this combined list into the TUN.
     */
    public static final List PRIVATE_V4_RANGES = ListHelpers.listOf(new String[]{
            "10.0.0.0/8", "172.16.0.0/12", "192.168.0.0/16", "169.254.0.0/16",
            "100.64.0.0/10", "224.0.0.0/4", "127.0.0.0/8"
    });
    /**
     * IPv6 counterpart of the list above: link-local, unique-local, multicast and loopback.
     * establishTunnel adds a /128 for each node given as an IPv6 literal.
     */
    public static final List PRIVATE_V6_RANGES = ListHelpers.listOf(new String[]{
            "fe80::/10", "fc00::/7", "ff00::/8", "::1/128"
    });
    /**
     * Set in onCreate. Settings, selection, latencies, subscription, status.json and the log files
     * are all read and written through it.
     */
    public AppStorage store;
    /**
     * The established TUN interface; null means there is no tunnel. Its raw descriptor number goes
     * into the xray config. establishTunnel replaces it, and stopTunnel and onDestroy close it.
     */
    public ParcelFileDescriptor tunFd;
    /**
     * The node last confirmed by markConnected, cleared by stopTunnel. isActiveFor compares ping
     * targets against its id.
     */
    public ServerNode currentServer;
    /**
     * Written in onStartCommand on the main thread and read on the executor, hence volatile. While
     * it is non-null, isActiveFor returns false, so ping results for the old node are not
     * published during a switch.
     */
    public volatile String pendingServerID;
    /**
     * Repeating job started by connect: first run after 30 s, then every 30 s. Cancelled and
     * replaced on every connect and cancelled by stopTunnel.
     */
    public ScheduledFuture pingFuture;
    /**
     * One-shot ServerConnectTask scheduled 2 s after markConnected; a newer connection cancels the
     * older one.
     */
    public ScheduledFuture connectFuture;
    /**
     * The pending backoff job from scheduleRetry. connect, stopTunnel and onNetworkChanged cancel
     * it.
     */
    public ScheduledFuture retryFuture;
    /**
     * Registered at most once, by the first connect that finds it null, and unregistered in
     * stopTunnel and onDestroy, so reconnects within one session reuse it.
     */
    public ConnectivityManager.NetworkCallback networkCallback;
    /**
     * The last network reported to onNetworkChanged. establishTunnel passes it to the builder, so
     * a re-established interface keeps the same underlying network.
     */
    public Network underlyingNetwork;
    /**
     * Lets onNetworkChanged tell the first network report apart from a switch to a different
     * network.
     */
    public Network previousNetwork;
    /**
     * Debounce slot: each network event cancels the previous pending job before scheduling a new
     * one 1 s out.
     */
    public ScheduledFuture networkSwitchFuture;
    /**
     * Peak resident memory in MB seen by measureMemory. It only grows, through Math.max.
     */
    public double measuredValue;
    /**
     * Set by stopTunnel and cleared only by connect. tryServers, probeServer's wait loop,
     * scheduleRetry and isActiveFor check it to abandon work once a stop has begun.
     */
    public boolean stopping;
    /**
     * True for every start except the explicit CONNECT action, including a null intent after a
     * sticky restart. In that mode scheduleRetry caps the delay at 60 s and never gives up;
     * otherwise a failed connect stops the tunnel.
     */
    public boolean fastRetry;
    /**
     * One worker thread, so queued and scheduled tunnel jobs never run concurrently with each
     * other. onDestroy shuts it down.
     */
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(new ThreadNameFactory((byte) 1));
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public TunnelStatus status = new TunnelStatus(null, null, null, null, false, 2047);
    public List probeHosts = EmptyListObject.INSTANCE;
    /**
     * Next backoff delay in seconds. scheduleRetry doubles it after each schedule, and
     * markConnected resets it to 5.
     */
    public long retryDelaySec = 5L;

    /**
     * Prepares per-process state before any command arrives: the store, the log targets, the
     * notification channel and the controllers libXray needs. Nothing here starts the tunnel.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        StoreFactory factory = AppStorage.Companion;
        this.store = factory.forContext(this);
        AppStorage logStore = factory.forContext(this);
        // Points the shared log helpers at this store's event log and xray error log, so later
        // writeLog calls in this process land in these files.
        AppComposables.logFile = logStore.eventsLog;
        AppComposables.cacheFile = logStore.xrayErrorLog;
        AppComposables.setLogTag("tunnel");
        NotificationHelper.createChannel(this);
        // One controller object serves as both the dialer and the listener controller of the core.
        // It is registered here, before probeServer can issue any runXray call.
        ServiceCallback dialer = new ServiceCallback(this, (byte) 1);
        ControllerAdapter ctrl = new ControllerAdapter(dialer);
        LibXray.registerDialerController(ctrl);
        LibXray.registerListenerController(ctrl);
        NetworkCheck.register(this);
    }

    /**
     * Each branch returns 1, START_STICKY, so the system may recreate the service and call this
     * with a null intent. That case falls to the bottom and connects with fastRetry set. Work is
     * queued on the executor instead of run here, keeping the main thread free.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            switch (action) {
                // Queued behind any job already running, so a disconnect waits for a probe in
                // progress and then runs.
                case "com.fenrorio.app.action.DISCONNECT" -> {
                    this.executor.execute(new TunnelTask(this, (byte) 8));
                    return 1;
                }
                case "com.fenrorio.app.action.SWITCH" -> {
                    String target = intent.getStringExtra("server_id");
                    // A switch with no interface and no current node is treated as a fresh start:
                    // the service goes to the foreground and its own start job is queued.
                    if (this.tunFd == null && this.currentServer == null) {
                        startForegroundNotification();
                        this.executor.execute(new TunnelTask(this, (byte) 9));
                        return 1;
                    }
                    // When a tunnel exists but no server_id came with the intent, the command is
                    // ignored.
                    if (target == null) {
                        return 1;
                    }
                    // Recorded before the status change, so periodic pings for the old node stop
                    // being published at once (see isActiveFor).
                    this.pendingServerID = target;
                    ServerNode serverNode = null;
                    // Looks the id up only to show its name. An unknown id still publishes
                    // reconnecting with that id and a null name.
                    for (Object element : loadServers()) {
                        if (ObjectChecks.areEqual(((ServerNode) element).id, target)) {
                            serverNode = (ServerNode) element;
                            break;
                        }
                    }
                    publishStatus(TunnelStatus.copy(this.status, TunnelPhase.reconnecting, target,
                            serverNode != null ? serverNode.name : null, null, null, null, null, 0L, null, null, 1944));
                    this.executor.execute(new TunnelTask(this, (byte) 10));
                    return 1;
                }
                case "com.fenrorio.app.action.RELOAD" -> {
                    this.executor.execute(new TunnelTask(this, (byte) 11));
                    return 1;
                }
                case "com.fenrorio.app.action.RESTART" -> {
                    this.executor.execute(new TunnelTask(this, (byte) 12));
                    return 1;
                }
                default -> {
                }
            }
        }
        // Reached for CONNECT, any other action and a null intent. Only an explicit CONNECT turns
        // fastRetry off.
        this.fastRetry = !ObjectChecks.areEqual(intent != null ? intent.getAction() : null, "com.fenrorio.app.action.CONNECT");
        // The notification is posted before the connect job is queued, so the service is in the
        // foreground from the first start.
        startForegroundNotification();
        this.executor.execute(new TunnelTask(this, (byte) 0));
        return 1;
    }

    /**
     * When stopTunnel has not run, stopping is false and teardown happens here. The core is
     * stopped and the interface closed, with each failure swallowed. If the last phase was active,
     * a disconnected status is written straight to status.json without the main-thread notice that
     * publishStatus would post.
     */
    @Override
    public final void onDestroy() {
        if (!this.stopping) {
            try {
                NetworkUtils.callXrayApi("stopXray", new JsonObject(EmptyMapObject.INSTANCE));
            } catch (Throwable th) {
            }
            try {
                ParcelFileDescriptor parcelFileDescriptor = this.tunFd;
                if (parcelFileDescriptor != null) {
                    parcelFileDescriptor.close();
                }
            } catch (Throwable th2) {
            }
            this.tunFd = null;
            // Only an active phase is rewritten, so a disconnected status that already holds a
            // problem is left as it was.
            if (SetHelpers.setOf(new TunnelPhase[]{TunnelPhase.connecting, TunnelPhase.verifying, TunnelPhase.connected, TunnelPhase.reconnecting}).contains(this.status.phase)) {
                TunnelStatus newStatus = TunnelStatus.copy(this.status, TunnelPhase.disconnected, null, null, null, null, null, null,
                        System.currentTimeMillis(), null, null, 1918);
                this.store.writeJsonFile(TunnelStatus.Companion.serializer(), newStatus, "status.json");
            }
        }
        // The network callback is dropped whether or not stopTunnel ran, because stopTunnel may
        // not have run before the service was destroyed.
        ConnectivityManager.NetworkCallback cb = this.networkCallback;
        if (cb != null) {
            try {
                ConnectivityManager cm = getSystemService(ConnectivityManager.class);
                if (cm != null) {
                    cm.unregisterNetworkCallback(cb);
                }
            } catch (Throwable th3) {
            }
        }
        this.networkCallback = null;
        this.previousNetwork = null;
        this.underlyingNetwork = null;
        // shutdownNow interrupts a running job, for example the sleep in probeServer, and drops
        // every scheduled retry, ping and switch job.
        this.executor.shutdownNow();
        super.onDestroy();
    }

    /**
     * The system took the VPN away. The log line records it, and teardown is queued on the
     * executor like any other command.
     */
    @Override
    public final void onRevoke() {
        AppComposables.writeLog("Система отозвала разрешение (включена другая защита или выключено в настройках)");
        TunnelTask tunnelTask = new TunnelTask(this, (byte) 7);
        this.executor.execute(tunnelTask);
    }

    /**
     * Full connect: load nodes, choose a target, publish connecting, build the interface, register
     * network tracking, start the 30 s ping job and try candidates. On failure it either backs off
     * (fastRetry) or stops with the recorded problem.
     */
    public final void connect() {
        // Cleared first so that tryServers and probeServer do not abort straight away after an
        // earlier stop.
        this.stopping = false;
        // Cancelling a pending retry keeps it from starting a second connect after this one.
        ScheduledFuture scheduledFuture = this.retryFuture;
        if (scheduledFuture != null) {
            scheduledFuture.cancel(false);
        }
        List servers = loadServers();
        // With no nodes there is nothing to route. stopTunnel still runs, because stopping was
        // just cleared, and records subscriptionFailed.
        if (servers.isEmpty()) {
            AppComposables.writeLog("Нет подписки — нечего подключать");
            stopTunnel(false, new TunnelProblem(ProblemKind.subscriptionFailed, "Нет списка узлов."));
            return;
        }
        AppSettings settings = this.store.loadSettings();
        Selection selection = this.store.loadSelection();
        Map latencies = this.store.loadLatencies();
        ServerNode target = null;
        // The explicitly selected node wins. Otherwise VpnHelper picks one from the auto-select
        // rule, the last used id and the latencies, and the result may be null.
        for (Object element : servers) {
            if (ObjectChecks.areEqual(((ServerNode) element).id, selection.selectedServerID)) {
                target = (ServerNode) element;
                break;
            }
        }
        if (target == null) {
            target = VpnHelper.selectServer(settings.autoSelectRule, servers, selection.lastUsedServerID, latencies);
        }
        // Built from scratch rather than copied, so an old problem, latency or uptime from the
        // previous session is not carried over.
        publishStatus(new TunnelStatus(TunnelPhase.connecting, target != null ? target.id : null, target != null ? target.name : null,
                null, settings.seamlessFailover, 1784));
        AppComposables.writeLog("Подключение. Ядро Xray ".concat(NetworkUtils.getXrayVersion()));
        // establishTunnel has already stopped the tunnel with permissionDenied when it returns
        // false, so nothing further happens here.
        if (establishTunnel(servers)) {
            ServiceCallback dnsCallback = new ServiceCallback(this, (byte) 0);
            try {
                // Gives libXray a DNS controller and a fixed resolver address. A failure is
                // ignored so the connect goes on.
                LibXray.setDNS(new DnsController(dnsCallback, (byte) 13), "77.88.8.8:53");
            } catch (Throwable th) {
            }
            if (this.networkCallback == null) {
                ConnectivityManager cm = getSystemService(ConnectivityManager.class);
                if (cm != null) {
                    // Capabilities 12 and 15 are INTERNET and NOT_VPN. The VPN network itself
                    // never matches, so only the physical networks under the tunnel are reported.
                    NetworkRequest requested = new NetworkRequest.Builder().addCapability(12).addCapability(15).build();
                    LinkedHashSet available = new LinkedHashSet<>();
                    int sdk = Build.VERSION.SDK_INT;
                    ConnectivityManager.NetworkCallback cb;
                    // From API 31 the system reports one best-matching network. Older versions get
                    // a fallback callback that is handed the shared `available` set and the
                    // manager.
                    if (sdk >= 31) {
                        cb = new BestMatchCallback(this, (byte) 2);
                    } else {
                        cb = new NetworkCallbackFallback(available, this, cm);
                    }
                    try {
                        if (sdk >= 31) {
                            cm.registerBestMatchingNetworkCallback(requested, cb, this.mainHandler);
                        } else {
                            cm.registerNetworkCallback(requested, cb, this.mainHandler);
                        }
                        // Stored only after registration succeeds. A failed registration is logged
                        // and tried again on the next connect, because the field stays null.
                        this.networkCallback = cb;
                    } catch (Exception e) {
                        AppComposables.writeLog("Не удалось следить за сетью: " + e.getMessage());
                    }
                }
            }
            // Any earlier ping job is cancelled so exactly one 30 s schedule runs per connect.
            ScheduledFuture scheduledFuture2 = this.pingFuture;
            if (scheduledFuture2 != null) {
                scheduledFuture2.cancel(false);
            }
            TunnelTask tunnelTask = new TunnelTask(this, (byte) 4);
            this.pingFuture = this.executor.scheduleAtFixedRate(tunnelTask, 30L, 30L, TimeUnit.SECONDS);
            // Candidates come from VpnHelper's ordering by latency with the target's id preferred;
            // the target is also passed to tryServers to build the "switched node" note.
            if (!tryServers(target, VpnHelper.sortNodesByPreference(servers, latencies, target != null ? target.id : null))) {
                if (this.fastRetry) {
                    AppComposables.writeLog("Узлы пока не отвечают — жду сеть и повторяю");
                    scheduleRetry();
                } else {
                    // tryServers leaves the last probe problem in status. If it returned false
                    // without one, for example after a stop request, a generic serverUnreachable
                    // is used.
                    TunnelProblem tunnelProblem = this.status.problem;
                    stopTunnel(false, tunnelProblem == null
                            ? new TunnelProblem(ProblemKind.serverUnreachable, "Ни один узел не ответил.")
                            : tunnelProblem);
                }
            }
        }
    }

    /**
     * Returns true once a new interface is established and stored in tunFd. On false it has
     * already called stopTunnel. Node hostnames are resolved to IPv4 here so the IPv4 exclusions
     * are concrete addresses.
     */
    public final boolean establishTunnel(List nodes) {
        ArrayList serverV4 = new ArrayList<>();
        for (Object node : nodes) {
            // resolveIPv4 keeps IPv4 literals, resolves hostnames through DNS and yields nothing
            // for IPv6 literals or failed lookups. Duplicates are removed on the next line.
            MutableCollectionUtils.addAll(serverV4, resolveIPv4(((ServerNode) node).address));
        }
        Iterable uniqueIPv4 = CollectionUtils.distinct(serverV4);
        // Resolved at most once per service instance. If the lookup fails the list stays empty and
        // is tried again on the next call.
        if (this.probeHosts.isEmpty()) {
            this.probeHosts = resolveIPv4("www.gstatic.com");
        }
        VpnService.Builder builder = new VpnService.Builder().setSession("Shieldway").setMtu(1500)
                .addAddress("198.18.0.1", 24).addDnsServer("198.18.0.2")
                .setConfigureIntent(PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), 67108864));
        // Маршрутизируем всё, кроме частных сетей и адресов самих узлов.
        ArrayList serverRoutes = new ArrayList<>(IterableUtils.collectionSizeOrDefault(uniqueIPv4, 10));
        for (Object ip : uniqueIPv4) {
            serverRoutes.add((String) ip + "/32");
        }
        // Node /32 routes are excluded next to the private ranges, so the core's own connections
        // to the nodes leave through the real network instead of looping back into the tunnel.
        ArrayList excludeStrings = CollectionUtils.plusAll(PRIVATE_V4_RANGES, serverRoutes);
        ArrayList parsedRanges = new ArrayList<>();
        for (Object text : excludeStrings) {
            // Entries that fail to parse are dropped silently rather than failing the connect.
            CidrRange range = NetAddressUtils.parseCidr((String) text);
            if (range != null) {
                parsedRanges.add(range);
            }
        }
        ArrayList v4Ranges = new ArrayList<>();
        for (Object range : parsedRanges) {
            // Keeps only 4-byte addresses, the only length the 32-bit split below can handle.
            if (((CidrRange) range).addressBytes.length * 8 == 32) {
                v4Ranges.add(range);
            }
        }
        ArrayList includeRoutes = new ArrayList<>();
        NetAddressUtils.splitCidrs(32, v4Ranges, includeRoutes, 4, BigInteger.ZERO, 0);
        for (Object route : includeRoutes) {
            CidrRange range = (CidrRange) route;
            builder.addRoute(range.address(), range.prefix);
        }
        ParcelFileDescriptor established = null;
        try {
            // The whole IPv6 part sits in one try, so a failure here leaves the IPv4 setup in
            // place and the tunnel still comes up.
            builder.addAddress("fd66:6b70::1", 64);
            ArrayList serverV6Routes = new ArrayList<>();
            for (ServerNode node : (List<ServerNode>) nodes) {
                String item;
                // Only nodes given as IPv6 literals are excluded. Hostnames are not resolved to
                // IPv6 here.
                if (NetAddressUtils.parseIPv6OrNull(node.address) != null) {
                    item = node.address + "/128";
                } else {
                    item = null;
                }
                if (item != null) {
                    serverV6Routes.add(item);
                }
            }
            ArrayList excludeStrings2 = CollectionUtils.plusAll(PRIVATE_V6_RANGES, serverV6Routes);
            ArrayList parsedRanges2 = new ArrayList<>();
            for (Object text : excludeStrings2) {
                CidrRange range = NetAddressUtils.parseCidr((String) text);
                if (range != null) {
                    parsedRanges2.add(range);
                }
            }
            ArrayList v6Ranges = new ArrayList<>();
            for (Object range : parsedRanges2) {
                if (((CidrRange) range).addressBytes.length * 8 == 128) {
                    v6Ranges.add(range);
                }
            }
            ArrayList includeRoutes2 = new ArrayList<>();
            // Same complement over 128 bits with 16-byte addresses. The result takes the IPv6
            // space except link-local, unique-local, multicast, loopback and the node literals.
            NetAddressUtils.splitCidrs(128, v6Ranges, includeRoutes2, 16, BigInteger.ZERO, 0);
            for (Object route : includeRoutes2) {
                CidrRange range = (CidrRange) route;
                builder.addRoute(range.address(), range.prefix);
            }
        } catch (Throwable th) {
        }
        // Each package is excluded on its own. A name the system rejects, for example an
        // uninstalled app, is skipped without blocking the others.
        for (String bundleID : (List<String>) this.store.loadSettings().bypassApps) {
            try {
                builder.addDisallowedApplication(bundleID);
            } catch (Throwable th2) {
            }
        }
        if (Build.VERSION.SDK_INT >= 29) {
            ForegroundCompat.configureApi29(builder);
        }
        // Carries over the network last reported by the callback so a rebuilt interface keeps the
        // same underlying network.
        Network network = this.underlyingNetwork;
        if (network != null) {
            builder.setUnderlyingNetworks(new Network[]{network});
        }
        try {
            // establish returns null when the app is not prepared as the VPN or its permission was
            // revoked. Exceptions are logged, and both cases fall into the null check below.
            established = builder.establish();
        } catch (Exception err) {
            AppComposables.writeLog("Интерфейс не создан: " + err.getMessage());
        }
        if (established == null) {
            stopTunnel(false, new TunnelProblem(ProblemKind.permissionDenied, "Нет разрешения на защищённое соединение."));
            return false;
        }
        // The new descriptor is stored before the old one is closed, so tunFd never refers to a
        // descriptor this method has already closed.
        ParcelFileDescriptor previous = this.tunFd;
        this.tunFd = established;
        if (previous != null) {
            try {
                previous.close();
            } catch (Throwable th3) {
            }
        }
        return true;
    }

    /**
     * Returns true after markConnected for the first candidate whose probe passes. With seamless
     * failover on and at least two candidates, one probe is made with every candidate in the
     * config, for example one probe carrying all 6 nodes. Otherwise up to the first 4 are probed
     * one by one, each with a single-node config.
     */
    public final boolean tryServers(ServerNode previous, List candidates) {
        boolean seamless = this.store.loadSettings().seamlessFailover && candidates.size() > 1;
        TunnelProblem problem = null;
        for (ServerNode element : (List<ServerNode>) CollectionUtils.take(candidates, seamless ? 1 : 4)) {
            // A stop request between candidates ends the loop with no problem recorded.
            if (this.stopping) {
                return false;
            }
            problem = probeServer(element, seamless ? candidates : ListHelpers.singleList(element));
            if (problem == null) {
                // The note appears only when a node other than the preferred one answered, as in
                // «A» did not answer, connected to «B».
                markConnected(element, previous != null && !ObjectChecks.areEqual(element.id, previous.id)
                        ? StringHelper.join5("«", previous.name, "» не ответила — подключились к «", element.name, "»")
                        : null);
                return true;
            }
        }
        // Stored without publishing: callers read status.problem to decide how to stop, and the
        // next publishStatus carries it. With an empty candidate list the problem is null.
        this.status = TunnelStatus.copy(this.status, null, null, null, null, null, problem, null, 0L, null, null, 2015);
        return false;
    }

    /**
     * Promotes a passed probe to connected, persists the node as the selection and schedules the
     * follow-up ServerConnectTask 2 s later. The latency logged here is the one probeServer has
     * just stored in status.
     */
    public final void markConnected(ServerNode server, String note) {
        this.currentServer = server;
        this.retryDelaySec = 5L;
        long now = System.currentTimeMillis();
        TunnelStatus current = this.status;
        Long connectedSince = current.connectedSince;
        // The phase is verifying here on every path. connectedSince is set only by a connect and
        // cleared by every new status, so a reconnect keeps the shown uptime and a new connect
        // starts it from now.
        publishStatus(TunnelStatus.copy(current, TunnelPhase.connected, server.id, server.name,
                connectedSince == null ? Long.valueOf(now) : connectedSince,
                null, null, note, 0L, null, null, 1936));
        // Saves the selection with this node's id, so the next connect or restartCore can prefer
        // it.
        this.store.saveSelection(Selection.copy(this.store.loadSelection(), null, server.id, null, 5));
        String name = server.name;
        Integer ms = this.status.latencyMs;
        String suffix = note != null ? ". ".concat(note) : "";
        AppComposables.writeLog("Защищено: «" + name + "», ответ через туннель " + ms + " мс" + suffix);
        ScheduledFuture scheduledFuture = this.connectFuture;
        if (scheduledFuture != null) {
            scheduledFuture.cancel(false);
        }
        // Replaces any earlier follow-up, so only the latest connection's task runs 2 s after it.
        ServerConnectTask serverConnectTask = new ServerConnectTask(this, server, (byte) 8);
        this.connectFuture = this.executor.schedule(serverConnectTask, 2L, TimeUnit.SECONDS);
    }

    /**
     * Returns null when the node works, with status.latencyMs holding the first successful round
     * trip; otherwise it returns a TunnelProblem. Steps: direct TCP check, stop the old core,
     * build and run the config with the fallback list, then probe through the tunnel for up to 8
     * s.
     */
    public final TunnelProblem probeServer(ServerNode server, List fallbacks) {
        try {
            EmptyMapObject emptyMap = EmptyMapObject.INSTANCE;
            TunnelStatus current = this.status;
            // A connected tunnel moves to reconnecting rather than connecting.
            TunnelPhase phase = current.phase == TunnelPhase.connected ? TunnelPhase.reconnecting : TunnelPhase.connecting;
            String serverName = server.name;
            publishStatus(TunnelStatus.copy(current, phase, server.id, serverName, null, null, null, null, 0L, null, null, 2040));
            // Сначала — прямое TCP-соединение с узлом в обход туннеля.
            boolean reachable;
            // The check socket is bound first so it has a descriptor for protect() to exclude from
            // the VPN; the connect then tests the node over the real network with a 3 s timeout.
            // The name lookup before it is not under that timeout.
            try {
                InetAddress dest = InetAddress.getByName(server.address);
                try (Socket socket = new Socket()) {
                    socket.bind(new InetSocketAddress(0));
                    protect(socket);
                    socket.connect(new InetSocketAddress(dest, server.port), 3000);
                }
                reachable = true;
            } catch (Exception e) {
                reachable = false;
            }
            if (!reachable) {
                AppComposables.writeLog("«" + serverName + "»: TCP не отвечает");
                return new TunnelProblem(ProblemKind.serverUnreachable, StringHelper.join3("«", serverName, "» не отвечает."));
            }
            // Any running core is stopped before the new config starts. The error when none is
            // running is ignored.
            try {
                NetworkUtils.callXrayApi("stopXray", new JsonObject(emptyMap));
            } catch (Throwable th) {
            }
            ParcelFileDescriptor fdHandle = this.tunFd;
            if (fdHandle == null) {
                return new TunnelProblem(ProblemKind.other, "Нет интерфейса.");
            }
            int fd = fdHandle.getFd();
            String config;
            try {
                // Config errors, including ConfigException for an empty node list, become
                // configRejected with their message, or "конфиг" if there is none.
                config = buildXrayConfig(fd, fallbacks);
            } catch (Exception error) {
                String message = error.getMessage();
                return new TunnelProblem(ProblemKind.configRejected, message == null ? "конфиг" : message);
            }
            File errorLog = this.store.xrayErrorLog;
            // The core's error log is emptied once it passes 512 KiB (524288 bytes), before each
            // start, to keep it bounded.
            if (errorLog.exists() && errorLog.length() > 524288L) {
                try {
                    FileUtils.writeText(errorLog, "");
                } catch (Throwable th2) {
                }
            }
            try {
                // The core receives one JSON argument, {"xrayJson": config}. A thrown error means
                // the core refused the config, reported as configRejected.
                NetworkUtils.callXrayApi("runXray", JsonElements.objectOf(new TrafficSnapshot("xrayJson", JsonPrimitives.jsonString(config))));
            } catch (Exception e3) {
                AppComposables.writeLog("«" + serverName + "»: ядро не приняло конфиг: " + e3.getMessage());
                String message = e3.getMessage();
                return new TunnelProblem(ProblemKind.configRejected, message == null ? "ядро не запустилось" : message);
            }
            publishStatus(TunnelStatus.copy(this.status, TunnelPhase.verifying, null, null, null, null, null, null, 0L, null, null, 2046));
            Iterable firstHosts = CollectionUtils.take(this.probeHosts, 1);
            ArrayList hostTargets = new ArrayList<>(IterableUtils.collectionSizeOrDefault(firstHosts, 10));
            for (String host : (Iterable<String>) firstHosts) {
                hostTargets.add(new TrafficSnapshot(host, "www.gstatic.com"));
            }
            ArrayList targets = CollectionUtils.plusElement(hostTargets, new TrafficSnapshot("1.1.1.1", "one.one.one.one"));
            long deadline = System.currentTimeMillis() + 8000L;
            int i = 0;
            Integer latency;
            while (true) {
                if (System.currentTimeMillis() >= deadline || this.stopping) {
                    latency = null;
                    break;
                }
                TrafficSnapshot target = (TrafficSnapshot) targets.get(i % targets.size());
                String probeIP = (String) target.first;
                String probeHost = (String) target.second;
                i++;
                long sent = System.nanoTime();
                // Each attempt gets at most 4 s and no more than the time left, but never under
                // 500 ms. With 1,200 ms left the timeout is 1,200; with 200 ms left it is 500, so
                // the last attempt can run slightly past the deadline.
                int timeout = (int) Math.min(4000L, deadline - System.currentTimeMillis());
                if (timeout < 500) {
                    timeout = 500;
                }
                boolean ok;
                try (Socket s = new Socket()) {
                    // The socket is bound to the VPN network so the request goes through the
                    // tunnel. Without such a network the default routing applies.
                    Network vpnNet = findVpnNetwork();
                    if (vpnNet != null) {
                        vpnNet.bindSocket(s);
                    }
                    s.setSoTimeout(timeout);
                    s.connect(new InetSocketAddress(probeIP, 80), timeout);
                    OutputStream output = s.getOutputStream();
                    byte[] bytes = ("GET /generate_204 HTTP/1.1\r\nHost: " + probeHost
                            + "\r\nUser-Agent: Shieldway\r\nConnection: close\r\n\r\n").getBytes(TextCharsets.standard);
                    output.write(bytes);
                    // Для проверки хватает начала статусной строки.
                    byte[] buf = new byte[16];
                    int got;
                    int read;
                    // Reads until at least 8 bytes arrive or the stream ends, within the 16-byte
                    // buffer, enough for "HTTP/1.x".
                    for (got = 0; got < 8; got += read) {
                        read = s.getInputStream().read(buf, got, 16 - got);
                        if (read <= 0) {
                            break;
                        }
                    }
                    // Any reply starting with "HTTP/1." counts, whatever its status code.
                    ok = new String(buf, 0, got, TextCharsets.standard).startsWith("HTTP/1.");
                } catch (Exception e2) {
                    ok = false;
                }
                if (ok) {
                    // The time covers connect, send and first bytes, measured with nanoTime and
                    // floored at 1 ms so a working probe never reports 0.
                    int ms = (int) ((System.nanoTime() - sent) / 1000000L);
                    latency = ms >= 1 ? ms : 1;
                    break;
                }
                // shutdownNow interrupts this sleep, and the InterruptedException is rethrown
                // unchanged through sneakyThrow.
                Thread.sleep(300L);
            }
            // The node accepted TCP but nothing passed through the tunnel. The core is stopped so
            // a half-working config does not keep carrying traffic.
            if (latency == null) {
                AppComposables.writeLog("«" + serverName + "»: соединение есть, а ответа через туннель нет");
                try {
                    NetworkUtils.callXrayApi("stopXray", new JsonObject(emptyMap));
                } catch (Throwable th3) {
                }
                return new TunnelProblem(ProblemKind.noTraffic, StringHelper.join3("«", serverName, "»: нет ответа через туннель."));
            }
            // Stored without publishing; markConnected publishes it together with the connected
            // phase.
            this.status = TunnelStatus.copy(this.status, null, null, null, null, latency, null, null, 0L, null, null, 2031);
            return null;
        } catch (Throwable thrown) {
            // Checked exceptions such as InterruptedException leave the method unchanged, without
            // a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Queues the next attempt with exponential backoff. Without fastRetry, delays of 5, 10, 20,
     * 40, 80 and 160 s are used; the seventh call sees 320 > 300 and stops. With fastRetry the
     * delays run 5, 10, 20, 40, 60, 60… and it never gives up.
     */
    public final void scheduleRetry() {
        if (this.stopping) {
            return;
        }
        long j = this.retryDelaySec;
        if (this.fastRetry) {
            // The cap is applied before scheduling, so a delay that grew while fastRetry was off
            // is cut back to 60 s.
            this.retryDelaySec = j > 60L ? 60L : j;
        } else if (j > 300L) {
            // Gives up with the last probe problem, or a generic serverUnreachable if none was
            // recorded.
            TunnelProblem tunnelProblem = this.status.problem;
            if (tunnelProblem == null) {
                tunnelProblem = new TunnelProblem(ProblemKind.serverUnreachable, "Узлы не отвечают.");
            }
            stopTunnel(false, tunnelProblem);
            return;
        }
        publishStatus(TunnelStatus.copy(this.status, TunnelPhase.reconnecting, null, null, null, null, null, null, 0L, null, null, 2046));
        AppComposables.writeLog("Повтор через " + this.retryDelaySec + " с");
        ScheduledFuture scheduledFuture = this.retryFuture;
        if (scheduledFuture != null) {
            scheduledFuture.cancel(false);
        }
        // Replaces any earlier retry so only one backoff job is pending. The delay is doubled only
        // after scheduling, so this attempt uses the current value.
        TunnelTask tunnelTask = new TunnelTask(this, (byte) 1);
        this.retryFuture = this.executor.schedule(tunnelTask, this.retryDelaySec, TimeUnit.SECONDS);
        long j2 = this.retryDelaySec;
        this.retryDelaySec = this.fastRetry ? Math.min(j2 * 2L, 60L) : j2 * 2L;
    }

    /**
     * The notification shows a copy of the status forced to connecting. That copy is not stored or
     * published. On API 34 and above the compat helper is used; below it, plain startForeground
     * with id 1.
     */
    public final void startForegroundNotification() {
        Notification notification = NotificationHelper.buildNotification(this, VpnStateMapper.map(VpnState.Companion,
                TunnelStatus.copy(this.status, TunnelPhase.connecting, null, null, null, null, null, null, 0L, null, null, 2046),
                Boolean.TRUE));
        if (Build.VERSION.SDK_INT >= 34) {
            ForegroundCompat.startForegroundCompat(this, notification);
            return;
        }
        startForeground(1, notification);
    }

    /**
     * Tears down the core, DNS hook, interface and network callback, then publishes disconnected
     * with the given problem. byUser only adds a log line.
     */
    public final void stopTunnel(boolean byUser, TunnelProblem problem) {
        // Returns early only once teardown is complete. If stopping is set but an interface still
        // exists, teardown runs again.
        if (this.stopping && this.tunFd == null) {
            return;
        }
        // Set before anything else so that tryServers, the wait loop in probeServer and
        // scheduleRetry stop.
        this.stopping = true;
        ScheduledFuture scheduledFuture = this.retryFuture;
        if (scheduledFuture != null) {
            scheduledFuture.cancel(false);
        }
        ScheduledFuture scheduledFuture2 = this.pingFuture;
        if (scheduledFuture2 != null) {
            scheduledFuture2.cancel(false);
        }
        ScheduledFuture scheduledFuture3 = this.connectFuture;
        if (scheduledFuture3 != null) {
            scheduledFuture3.cancel(false);
        }
        // Two statuses are published: disconnecting first, then the final disconnected one.
        publishStatus(TunnelStatus.copy(this.status, TunnelPhase.disconnecting, null, null, null, null, null, null, 0L, null, null, 2046));
        try {
            NetworkUtils.callXrayApi("stopXray", new JsonObject(EmptyMapObject.INSTANCE));
        } catch (Throwable th) {
        }
        try {
            LibXray.resetDNS();
        } catch (Throwable th2) {
        }
        try {
            ParcelFileDescriptor fd = this.tunFd;
            if (fd != null) {
                fd.close();
            }
        } catch (Throwable th3) {
        }
        this.tunFd = null;
        this.currentServer = null;
        ConnectivityManager.NetworkCallback cb = this.networkCallback;
        if (cb != null) {
            try {
                ConnectivityManager cm = getSystemService(ConnectivityManager.class);
                if (cm != null) {
                    cm.unregisterNetworkCallback(cb);
                }
            } catch (Throwable th4) {
            }
        }
        this.networkCallback = null;
        this.previousNetwork = null;
        this.underlyingNetwork = null;
        if (problem != null) {
            AppComposables.writeLog("Остановлено: " + problem.kind + " — " + problem.detail);
        }
        if (byUser) {
            AppComposables.writeLog("Выключено кнопкой");
        }
        TunnelStatus tunnelStatus = this.status;
        // Built from scratch, keeping only the server id, name and problem; latency, uptime and
        // memory are dropped.
        publishStatus(new TunnelStatus(TunnelPhase.disconnected, tunnelStatus.serverID, tunnelStatus.serverName, problem, false, 2008));
        // Posted after the final status is written, so the main-thread job sees disconnected.
        TunnelTask tunnelTask = new TunnelTask(this, (byte) 2);
        this.mainHandler.post(tunnelTask);
    }

    /**
     * Passes each network change to the system as the VPN's underlying network. A first network
     * that appears while waiting to reconnect brings the pending retry forward. A switch between
     * two networks schedules a debounced job 1 s later.
     */
    public final void onNetworkChanged(Network network) {
        this.underlyingNetwork = network;
        try {
            // Null tells the system to use its default network again.
            setUnderlyingNetworks(network != null ? new Network[]{network} : null);
        } catch (Throwable th) {
        }
        // Losing the network only clears the underlying network. Nothing is rescheduled until a
        // network appears again.
        if (network == null) {
            return;
        }
        Network previous = this.previousNetwork;
        this.previousNetwork = network;
        // Only the first network after startup or a stop takes this path. It acts only while
        // reconnecting with no current node and a retry still pending: that retry is cancelled and
        // a job runs after 1 s instead of waiting out the backoff.
        if (previous == null) {
            if (this.status.phase == TunnelPhase.reconnecting && this.currentServer == null) {
                ScheduledFuture scheduledFuture = this.retryFuture;
                if (scheduledFuture != null && !scheduledFuture.isDone()) {
                    ScheduledFuture scheduledFuture2 = this.retryFuture;
                    if (scheduledFuture2 != null) {
                        scheduledFuture2.cancel(false);
                    }
                    TunnelTask tunnelTask = new TunnelTask(this, (byte) 5);
                    this.networkSwitchFuture = this.executor.schedule(tunnelTask, 1L, TimeUnit.SECONDS);
                }
            }
        } else if (!network.equals(previous)) {
            ScheduledFuture scheduledFuture3 = this.networkSwitchFuture;
            if (scheduledFuture3 != null) {
                scheduledFuture3.cancel(false);
            }
            TunnelTask tunnelTask2 = new TunnelTask(this, (byte) 6);
            this.networkSwitchFuture = this.executor.schedule(tunnelTask2, 1L, TimeUnit.SECONDS);
        }
    }

    /**
     * Assembles the xray JSON: logs, a tun inbound on the given descriptor, node outbounds plus
     * direct, block and dns outbounds, a split DNS section and ordered routing rules. The nodes
     * are one outbound "proxy", or balanced "proxy-N" ones when geo split is on. The order of
     * rules matters, since the first match wins. Any error, including ConfigException for an empty
     * list, is rethrown through sneakyThrow, and probeServer turns it into configRejected.
     */
    public final String buildXrayConfig(int tunFD, List nodes) {
        try {
            SubscriptionCache subscription = this.store.loadSubscription();
            AppSettings settings = this.store.loadSettings();
            String remoteDns = settings.remoteDNS;
            RoutingLists routing = settings.customRules;
            File geoDir = this.store.geoDir;
            Set geoSites = EmptySetObject.INSTANCE;
            Set geoIps;
            try {
                // The codes found in geoip.dat and geosite.dat reach GeoRuleBuilder through
                // GeoAvailability. A missing or unreadable file gives an empty set instead of an
                // error.
                geoIps = NetAddressUtils.readGeoCodes(FileUtils.readBytes(new File(geoDir, "geoip.dat")));
            } catch (Exception e) {
                geoIps = geoSites;
            }
            try {
                geoSites = NetAddressUtils.readGeoCodes(FileUtils.readBytes(new File(geoDir, "geosite.dat")));
            } catch (Exception e2) {
            }
            GeoAvailability geo = new GeoAvailability(geoIps, geoSites);
            String assetPath = geoDir.getAbsolutePath();
            String logPath = this.store.xrayErrorLog.getAbsolutePath();
            List subscriptionHosts;
            // A missing cache or host list gives an empty list, so the rules below need no null
            // checks.
            if (subscription == null || (subscriptionHosts = subscription.subscriptionHosts) == null) {
                subscriptionHosts = EmptyListObject.INSTANCE;
            }
            TunnelInput input = new TunnelInput(nodes, settings, geo, Integer.valueOf(tunFD), assetPath, logPath, subscriptionHosts);
            Json json = Json.Default;
            KSerializer serializer = (KSerializer) JsonObject.Companion.serializer();
            GeoRuleBuilder rules = new GeoRuleBuilder(input);
            ServerNode first = (ServerNode) CollectionUtils.firstOrNull(nodes);
            if (first == null) {
                throw new ConfigException("no servers");
            }
            List serverRules = EmptyListObject.INSTANCE;
            // Warnings only, no access log, addresses half-masked in the log, and errors written
            // to the file that probeServer trims.
            TrafficSnapshot log = new TrafficSnapshot("log", JsonElements.objectOf(
                    new TrafficSnapshot("loglevel", JsonPrimitives.jsonString("warning")),
                    new TrafficSnapshot("access", JsonPrimitives.jsonString("none")),
                    new TrafficSnapshot("dnsLog", JsonPrimitives.jsonBoolean(Boolean.FALSE)),
                    new TrafficSnapshot("maskAddress", JsonPrimitives.jsonString("half")),
                    new TrafficSnapshot("error", logPath != null ? JsonPrimitives.jsonString(logPath) : null)));
            // A single tun inbound, "tun-in", with MTU 1500 to match the interface. Sniffing http,
            // tls and quic with routeOnly lets the sniffed domain steer routing without changing
            // the destination.
            TrafficSnapshot inbounds = new TrafficSnapshot("inbounds", new JsonArray(ListHelpers.singleList(JsonElements.objectOf(
                    new TrafficSnapshot("tag", JsonPrimitives.jsonString("tun-in")),
                    new TrafficSnapshot("protocol", JsonPrimitives.jsonString("tun")),
                    new TrafficSnapshot("port", JsonElements.number(0)),
                    new TrafficSnapshot("settings", JsonElements.objectOf(
                            new TrafficSnapshot("name", JsonPrimitives.jsonString("tun0")),
                            new TrafficSnapshot("mtu", JsonElements.number(1500)))),
                    new TrafficSnapshot("sniffing", JsonElements.objectOf(
                            new TrafficSnapshot("enabled", JsonPrimitives.jsonBoolean(Boolean.TRUE)),
                            new TrafficSnapshot("destOverride", JsonElements.arrayOf(ListHelpers.listOf(new String[]{"http", "tls", "quic"}))),
                            new TrafficSnapshot("routeOnly", JsonPrimitives.jsonBoolean(Boolean.TRUE))))))));
            ArrayList outbounds = new ArrayList<>();
            // With geo split, every node becomes an outbound tagged by position: 3 nodes give
            // proxy-0, proxy-1 and proxy-2. Otherwise only the first node is used, tagged "proxy".
            if (rules.isGeoSplitEnabled()) {
                int i = 0;
                for (Object item : nodes) {
                    int next = i + 1;
                    if (i < 0) {
                        ListHelpers.throwIndexOverflow();
                        throw null;
                    }
                    ServerNode node = (ServerNode) item;
                    String tag = StringHelper.tagName("proxy-", i);
                    outbounds.add(JsonElements.withField(node.outbound, "tag", JsonPrimitives.jsonString(tag)));
                    i = next;
                }
            } else {
                outbounds.add(JsonElements.withField(first.outbound, "tag", JsonPrimitives.jsonString("proxy")));
            }
            // Fixed outbounds named by the routing rules: freedom as "direct", blackhole as
            // "block", and the dns protocol as "dns-out".
            outbounds.add(JsonElements.objectOf(
                    new TrafficSnapshot("tag", JsonPrimitives.jsonString("direct")),
                    new TrafficSnapshot("protocol", JsonPrimitives.jsonString("freedom"))));
            outbounds.add(JsonElements.objectOf(
                    new TrafficSnapshot("tag", JsonPrimitives.jsonString("block")),
                    new TrafficSnapshot("protocol", JsonPrimitives.jsonString("blackhole"))));
            outbounds.add(JsonElements.objectOf(
                    new TrafficSnapshot("tag", JsonPrimitives.jsonString("dns-out")),
                    new TrafficSnapshot("protocol", JsonPrimitives.jsonString("dns"))));
            TrafficSnapshot outboundsPair = new TrafficSnapshot("outbounds", new JsonArray(outbounds));
            // Domains for the direct DNS server: the user's direct list, the defaults and the
            // subscription hosts.
            ArrayList routeDomains = CollectionUtils.plusAll(routing.direct, ((RoutingLists) RoutingLists.defaults.getValue()).direct);
            // Всё, что не IP/подсеть, превращается в точное доменное правило "full:".
            ArrayList hostEntries = new ArrayList<>(IterableUtils.collectionSizeOrDefault(subscriptionHosts, 10));
            for (String host : (List<String>) subscriptionHosts) {
                int cidrSlash = StringExt.indexOfChar(host, '/', 0, 6);
                String base = cidrSlash >= 0 ? host.substring(0, cidrSlash) : host;
                if (cidrSlash < 0 || StringNumberParser.parseIntOrNull(host.substring(StringExt.lastIndexOfChar(host, '/') + 1)) != null) {
                    byte[] ip = NetAddressUtils.parseIPv4OrNull(base);
                    if (ip == null) {
                        ip = NetAddressUtils.parseIPv6OrNull(base);
                    }
                    if (ip == null) {
                        host = "full:".concat(host);
                    }
                } else {
                    host = "full:".concat(host);
                }
                hostEntries.add(host);
            }
            ArrayList domainCandidates = CollectionUtils.plusAll(routeDomains, hostEntries);
            ArrayList geoDomains = new ArrayList<>();
            for (Object element : domainCandidates) {
                String item = (String) element;
                // Only entries classified as domains that GeoRuleBuilder accepts go to the direct
                // DNS server.
                if (NetworkUtils.classifyRule(item) == RuleType.domain && rules.isGeoRule(item)) {
                    geoDomains.add(element);
                }
            }
            ArrayList serverAddresses = new ArrayList<>(IterableUtils.collectionSizeOrDefault(nodes, 10));
            for (Object node : nodes) {
                serverAddresses.add(((ServerNode) node).address);
            }
            // Node hostnames, but not IP literals, are added as "full:" entries so the direct DNS
            // server resolves them.
            ArrayList serverHostnames = new ArrayList<>();
            for (Object element : serverAddresses) {
                String item = (String) element;
                int cidrSlash = StringExt.indexOfChar(item, '/', 0, 6);
                String base = cidrSlash >= 0 ? item.substring(0, cidrSlash) : item;
                if (cidrSlash < 0 || StringNumberParser.parseIntOrNull(item.substring(StringExt.lastIndexOfChar(item, '/') + 1)) != null) {
                    byte[] ip = NetAddressUtils.parseIPv4OrNull(base);
                    if (ip == null) {
                        ip = NetAddressUtils.parseIPv6OrNull(base);
                    }
                    if (ip != null) {
                        continue;
                    }
                }
                serverHostnames.add(element);
            }
            ArrayList fullServerHosts = new ArrayList<>(IterableUtils.collectionSizeOrDefault(serverHostnames, 10));
            for (Object element : serverHostnames) {
                fullServerHosts.add("full:" + (String) element);
            }
            List directDomains = CollectionUtils.distinct(CollectionUtils.plusAll(geoDomains, fullServerHosts));
            ArrayList dnsServers = new ArrayList<>();
            // The direct DNS server is added only when it has domains to serve. skipFallback keeps
            // it out of fallback queries for other domains.
            if (!directDomains.isEmpty()) {
                String directDns = settings.directDNS;
                // "+local": запросы к этому DNS идут напрямую, минуя маршрутизацию xray.
                for (String scheme : (List<String>) ListHelpers.listOf(new String[]{"https", "tcp", "quic"})) {
                    if (!directDns.startsWith(scheme + "://")) {
                        continue;
                    }
                    String needle = scheme + "://";
                    String replacement = scheme + "+local://";
                    int startIndex = StringExt.indexOfString(directDns, needle, 0, false, 2);
                    if (startIndex >= 0) {
                        directDns = StringExt.replaceRange(directDns, startIndex, needle.length() + startIndex, replacement).toString();
                    }
                    break;
                }
                dnsServers.add(JsonElements.objectOf(
                        new TrafficSnapshot("address", JsonPrimitives.jsonString(directDns)),
                        new TrafficSnapshot("domains", JsonElements.arrayOf(directDomains)),
                        new TrafficSnapshot("skipFallback", JsonPrimitives.jsonBoolean(Boolean.TRUE))));
            }
            // The remote DNS comes last as a plain address string and serves every domain not
            // listed above.
            dnsServers.add(JsonElements.textElement(remoteDns));
            // UseIPv4 makes the internal DNS ask for A records only.
            TrafficSnapshot dnsBlock = new TrafficSnapshot("dns", JsonElements.objectOf(
                    new TrafficSnapshot("tag", JsonPrimitives.jsonString("dns-internal")),
                    new TrafficSnapshot("servers", new JsonArray(dnsServers)),
                    new TrafficSnapshot("queryStrategy", JsonPrimitives.jsonString("UseIPv4"))));
            // Target of every rule that means "through a node": the balancer under geo split,
            // otherwise the single "proxy" outbound.
            OutboundRef main = rules.isGeoSplitEnabled() ? new OutboundRef("balancerTag", "balancer") : new OutboundRef("outboundTag", "proxy");
            OutboundRef direct = new OutboundRef("outboundTag", "direct");
            OutboundRef block = new OutboundRef("outboundTag", "block");
            ArrayList manual = new ArrayList<>();
            manual.add(JsonElements.objectOf(
                    new TrafficSnapshot("inboundTag", JsonElements.arrayOf(ListHelpers.singleList("tun-in"))),
                    new TrafficSnapshot("port", JsonPrimitives.jsonString("53")),
                    new TrafficSnapshot("outboundTag", JsonPrimitives.jsonString("dns-out"))));
            Object hostResult;
            try {
                hostResult = new URI(remoteDns).getHost();
            } catch (Throwable th) {
                hostResult = new ResultFailure(th);
            }
            String dohHost = (String) (hostResult instanceof ResultFailure ? null : hostResult);
            String mainValue = main.value;
            String mainKey = main.key;
            if (dohHost != null) {
                int cidrSlash = StringExt.indexOfChar(dohHost, '/', 0, 6);
                String base = cidrSlash >= 0 ? dohHost.substring(0, cidrSlash) : dohHost;
                if (cidrSlash < 0 || StringNumberParser.parseIntOrNull(dohHost.substring(StringExt.lastIndexOfChar(dohHost, '/') + 1)) != null) {
                    byte[] ip = NetAddressUtils.parseIPv4OrNull(base);
                    if ((ip == null ? NetAddressUtils.parseIPv6OrNull(base) : ip) != null) {
                        manual.add(JsonElements.objectOf(
                                new TrafficSnapshot("ip", JsonElements.arrayOf(ListHelpers.singleList(dohHost))),
                                new TrafficSnapshot(mainKey, JsonPrimitives.jsonString(mainValue))));
                    }
                }
            }
            ArrayList nodeAddresses = new ArrayList<>(IterableUtils.collectionSizeOrDefault(nodes, 10));
            for (Object node : nodes) {
                nodeAddresses.add(((ServerNode) node).address);
            }
            // Subscription hosts and node addresses are routed direct, ahead of every user rule,
            // so the core reaches them without going through itself.
            ArrayList directHosts = CollectionUtils.plusAll(subscriptionHosts, nodeAddresses);
            ArrayList directEntries = new ArrayList<>(IterableUtils.collectionSizeOrDefault(directHosts, 10));
            for (Object element : directHosts) {
                String item = (String) element;
                int cidrSlash = StringExt.indexOfChar(item, '/', 0, 6);
                String base = cidrSlash >= 0 ? item.substring(0, cidrSlash) : item;
                if (cidrSlash < 0 || StringNumberParser.parseIntOrNull(item.substring(StringExt.lastIndexOfChar(item, '/') + 1)) != null) {
                    byte[] ip = NetAddressUtils.parseIPv4OrNull(base);
                    if (ip == null) {
                        ip = NetAddressUtils.parseIPv6OrNull(base);
                    }
                    if (ip == null) {
                        item = "full:".concat(item);
                    }
                } else {
                    item = "full:".concat(item);
                }
                directEntries.add(item);
            }
            // The order after that: direct hosts, then the user's block, direct and proxy lists,
            // then torrent blocking, then server or default rules, then the catch-all. An earlier
            // match wins, so a user rule overrides a server rule.
            MutableCollectionUtils.addAll(manual, rules.buildRules(directEntries, direct));
            MutableCollectionUtils.addAll(manual, rules.buildRules(routing.block, block));
            MutableCollectionUtils.addAll(manual, rules.buildRules(routing.direct, direct));
            MutableCollectionUtils.addAll(manual, rules.buildRules(routing.proxy, main));
            // Traffic sniffed as bittorrent is blocked, after the user's own rules.
            if (settings.blockTorrents) {
                manual.add(JsonElements.objectOf(
                        new TrafficSnapshot("protocol", JsonElements.arrayOf(ListHelpers.singleList("bittorrent"))),
                        new TrafficSnapshot("outboundTag", JsonPrimitives.jsonString("block"))));
            }
            // Server rules come only from the first node's serverRouting "rules" array, and only
            // in serverIfAvailable mode.
            if (settings.routingSource == RoutingMode.serverIfAvailable) {
                JsonArray serverRuleArray = JsonElements.asArray(JsonElements.getField(first.serverRouting, "rules"));
                if (serverRuleArray != null) {
                    Set knownOutbounds = SetHelpers.setOf(new String[]{"proxy", "direct", "block"});
                    ArrayList accepted = new ArrayList<>();
                    for (JsonElement element : (List<JsonElement>) serverRuleArray) {
                        JsonObject obj;
                        if (element instanceof JsonObject) {
                            obj = (JsonObject) element;
                        } else {
                            obj = null;
                        }
                        // Non-objects and rules tied to an inbound or a balancer are skipped, and
                        // so are rules without a string outboundTag.
                        if (obj == null || obj.get("inboundTag") != null || obj.get("balancerTag") != null) {
                            continue;
                        }
                        String outboundTag = JsonElements.asString((JsonElement) obj.get("outboundTag"));
                        if (outboundTag == null) {
                            continue;
                        }
                        // DNS-правила (порт 53) и чужие теги не переносим.
                        if (knownOutbounds.contains(outboundTag) && !ObjectChecks.areEqual(JsonElements.asString((JsonElement) obj.get("port")), "53")) {
                            Integer port = JsonElements.asInt((JsonElement) obj.get("port"));
                            if (port == null || port.intValue() != 53) {
                                // Each domain and ip list is cut down to entries GeoRuleBuilder
                                // accepts, and an empty result removes the key. A rule that had
                                // such conditions and lost them all is dropped rather than kept
                                // with fewer conditions.
                                boolean hadRelevantField = obj.get("domain") != null || obj.get("ip") != null;
                                for (String key : (List<String>) ListHelpers.listOf(new String[]{"domain", "ip"})) {
                                    JsonArray values = JsonElements.asArray((JsonElement) obj.get(key));
                                    if (values == null) {
                                        continue;
                                    }
                                    ArrayList strings = new ArrayList<>();
                                    for (JsonElement value : (List<JsonElement>) values) {
                                        String text = JsonElements.asString(value);
                                        if (text != null) {
                                            strings.add(text);
                                        }
                                    }
                                    ArrayList supported = new ArrayList<>();
                                    for (Object text : strings) {
                                        if (rules.isGeoRule((String) text)) {
                                            supported.add(text);
                                        }
                                    }
                                    obj = JsonElements.withField(obj, key, supported.isEmpty() ? null : JsonElements.arrayOf(supported));
                                }
                                if (hadRelevantField && obj.get("domain") == null && obj.get("ip") == null) {
                                    continue;
                                }
                                // "proxy" is retargeted to the main reference, so under geo split
                                // a server rule points at the balancer instead of an outbound tag
                                // that no longer exists.
                                if (outboundTag.equals("proxy")) {
                                    obj = JsonElements.withField(JsonElements.withField(obj, "outboundTag", null), mainKey, JsonPrimitives.jsonString(mainValue));
                                }
                                // The "type" field is removed from each rule that is kept.
                                accepted.add(JsonElements.withField(obj, "type", null));
                            }
                        }
                    }
                    serverRules = accepted;
                }
            }
            // With no server rules, because of the mode, the data or filtering, the built-in
            // block, proxy and direct lists are used in that order.
            if (serverRules.isEmpty()) {
                RoutingLists defaults = (RoutingLists) RoutingLists.defaults.getValue();
                MutableCollectionUtils.addAll(manual, rules.buildRules(defaults.block, block));
                MutableCollectionUtils.addAll(manual, rules.buildRules(defaults.proxy, main));
                MutableCollectionUtils.addAll(manual, rules.buildRules(defaults.direct, direct));
            } else {
                MutableCollectionUtils.addAll(manual, serverRules);
            }
            // The catch-all: tcp and udp traffic not matched above goes through the main target.
            manual.add(JsonElements.objectOf(
                    new TrafficSnapshot("network", JsonPrimitives.jsonString("tcp,udp")),
                    new TrafficSnapshot(mainKey, JsonPrimitives.jsonString(mainValue))));
            TrafficSnapshot[] routingPairs = new TrafficSnapshot[2];
            // AsIs routes on the domain as given, without resolving it first.
            routingPairs[0] = new TrafficSnapshot("domainStrategy", JsonPrimitives.jsonString("AsIs"));
            routingPairs[1] = new TrafficSnapshot("rules", new JsonArray(manual));
            Map routingFields = MapHelpers.mutableMapOf(routingPairs);
            if (rules.isGeoSplitEnabled()) {
                // The balancer picks among outbounds whose tag starts with "proxy-", using
                // leastPing, and falls back to proxy-0, the first node.
                routingFields.put("balancers", new JsonArray(ListHelpers.singleList(JsonElements.objectOf(
                        new TrafficSnapshot("tag", JsonPrimitives.jsonString("balancer")),
                        new TrafficSnapshot("selector", JsonElements.arrayOf(ListHelpers.singleList("proxy-"))),
                        new TrafficSnapshot("strategy", JsonElements.objectOf(new TrafficSnapshot("type", JsonPrimitives.jsonString("leastPing")))),
                        new TrafficSnapshot("fallbackTag", JsonPrimitives.jsonString("proxy-0"))))));
            }
            TrafficSnapshot routingPair = new TrafficSnapshot("routing", new JsonObject(routingFields));
            TrafficSnapshot[] configPairs = new TrafficSnapshot[5];
            configPairs[0] = log;
            configPairs[1] = inbounds;
            configPairs[2] = outboundsPair;
            configPairs[3] = dnsBlock;
            configPairs[4] = routingPair;
            Map configFields = MapHelpers.mutableMapOf(configPairs);
            if (rules.isGeoSplitEnabled()) {
                // The observatory probes each "proxy-" outbound at generate_204 every minute, with
                // 2 samples and a 5 s timeout, and supplies the measurements leastPing chooses by.
                configFields.put("burstObservatory", JsonElements.objectOf(
                        new TrafficSnapshot("subjectSelector", JsonElements.arrayOf(ListHelpers.singleList("proxy-"))),
                        new TrafficSnapshot("pingConfig", JsonElements.objectOf(
                                new TrafficSnapshot("destination", JsonPrimitives.jsonString("https://www.gstatic.com/generate_204")),
                                new TrafficSnapshot("interval", JsonPrimitives.jsonString("1m")),
                                new TrafficSnapshot("sampling", JsonElements.number(2)),
                                new TrafficSnapshot("timeout", JsonPrimitives.jsonString("5s"))))));
            }
            Map envPairs = new LinkedHashMap<>();
            // The descriptor number is passed as a string in env, which is how the core finds the
            // TUN opened by establishTunnel.
            envPairs.put("xray.tun.fd", JsonElements.textElement(String.valueOf(input.tunFD.intValue())));
            String assetDirectory = input.assetDirectory;
            if (assetDirectory != null) {
                envPairs.put("xray.location.asset", JsonPrimitives.jsonString(assetDirectory));
            }
            if (!envPairs.isEmpty()) {
                configFields.put("env", new JsonObject(envPairs));
            }
            // Serialized as one JsonObject. The key order follows the maps: log, inbounds,
            // outbounds, dns, routing, then the optional observatory and env.
            return json.encodeToString(serializer, new JsonObject(configFields));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Every change meant to be seen outside goes through here: the status is stamped with the
     * current time, stored, written to status.json and announced by a job posted to the main
     * thread. Direct assignments to status elsewhere only pass data between steps.
     */
    public final void publishStatus(TunnelStatus newStatus) {
        TunnelStatus stamped = this.status = TunnelStatus.copy(newStatus, null, null, null, null, null, null, null,
                System.currentTimeMillis(), null, null, 1919);
        this.store.writeJsonFile(TunnelStatus.Companion.serializer(), stamped, "status.json");
        TunnelTask tunnelTask = new TunnelTask(this, (byte) 3);
        this.mainHandler.post(tunnelTask);
    }

    /**
     * Measures latency to targetID over one keep-alive connection through the tunnel. The first
     * request warms the connection, up to 2 more are timed, and the smaller time is published if
     * it differs from the current value. The result is dropped when the node is no longer active
     * before or after measuring.
     */
    public final void measurePing(String targetID, boolean writeLog) {
        if (isActiveFor(this, targetID)) {
            String firstHost = (String) CollectionUtils.firstOrNull(this.probeHosts);
            TrafficSnapshot target;
            if (firstHost != null) {
                target = new TrafficSnapshot(firstHost, "www.gstatic.com");
            } else {
                target = new TrafficSnapshot("1.1.1.1", "one.one.one.one");
            }
            String ip = (String) target.first;
            String host = (String) target.second;
            // One slot per timed request. A slot stays null where a request did not complete, and
            // the log shows it that way.
            ArrayList ms = new ArrayList<>(2);
            for (int t = 0; t < 2; t++) {
                ms.add(null);
            }
            try (Socket s = new Socket()) {
                Network vpnNet = findVpnNetwork();
                if (vpnNet != null) {
                    vpnNet.bindSocket(s);
                }
                // Connect and each read are limited to 3 s, so one measurement blocks the executor
                // for a bounded time.
                s.setSoTimeout(3000);
                s.connect(new InetSocketAddress(ip, 80), 3000);
                byte[] bytes = ("GET /generate_204 HTTP/1.1\r\nHost: " + host
                        + "\r\nUser-Agent: Shieldway\r\nConnection: keep-alive\r\n\r\n").getBytes(TextCharsets.standard);
                InputStream inputStream = s.getInputStream();
                BufferedInputStream reader;
                if (inputStream instanceof BufferedInputStream) {
                    reader = (BufferedInputStream) inputStream;
                } else {
                    reader = new BufferedInputStream(inputStream, 8192);
                }
                // Первый запрос прогревает соединение, замеряются следующие.
                if (ObjectChecks.areEqual(probeHttp(s, reader, bytes), Boolean.TRUE)) {
                    for (int i = 0; i < 2; i++) {
                        long sent = System.nanoTime();
                        Boolean keepAlive = probeHttp(s, reader, bytes);
                        // A broken or non-HTTP reply ends the timing and leaves this slot and the
                        // next empty.
                        if (keepAlive == null) {
                            break;
                        }
                        boolean alive = keepAlive;
                        int latency = (int) ((System.nanoTime() - sent) / 1000000L);
                        if (latency < 1) {
                            latency = 1;
                        }
                        ms.set(i, latency);
                        // The server asked to close, so the next request cannot use this
                        // connection. The sample just taken is kept and the loop ends.
                        if (!alive) {
                            break;
                        }
                    }
                }
            } catch (Exception e) {
            }
            // Checked again because the node may have switched or stopped during the measurement.
            if (isActiveFor(this, targetID)) {
                Integer result = this.status.latencyMs;
                ArrayList measured = new ArrayList<>();
                for (Object element : ms) {
                    if (element != null) {
                        measured.add(element);
                    }
                }
                // The smallest sample wins: [48, 41] gives 41. With [null, null] the earlier
                // latency is kept.
                Integer min = (Integer) CollectionUtils.minOrNull(measured);
                if (min != null) {
                    result = min;
                }
                if (writeLog) {
                    AppComposables.writeLog("Пинг через туннель: "
                            + CollectionUtils.joinToString(ms, null, null, null, new PingFormatter((byte) 6), 31) + " → "
                            + String.valueOf(result == null ? "—" : (Object) result) + " мс");
                }
                if (!ObjectChecks.areEqual(result, this.status.latencyMs)) {
                    publishStatus(TunnelStatus.copy(this.status, null, null, null, null, result, null, null, 0L, null, null, 2031));
                }
            }
        }
    }

    /**
     * The :tunnel process's resident memory in MB (VmRSS of /proc/self/status), its peak kept in
     * measuredValue; both are published only on a change, as the ping is.
     */
    public final void measureMemory() {
        // Any read or parse failure leaves memoryMB null, and the method returns without
        // publishing.
        Double memoryMB = null;
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/status"))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                if (line.startsWith("VmRSS:")) {
                    // All non-digits are stripped: "VmRSS:   123456 kB" gives 123456 kB, divided
                    // by 1024 that is 120.5625 MB.
                    memoryMB = Long.parseLong(line.replaceAll("\\D", "")) / 1024.0;
                }
            }
        } catch (Exception e) {
        }
        if (memoryMB == null) {
            return;
        }
        this.measuredValue = Math.max(this.measuredValue, memoryMB);
        // Double.equals against a possibly null boxed value: a first reading, or any change, is
        // published together with the peak.
        if (!memoryMB.equals(this.status.memoryMB)) {
            publishStatus(TunnelStatus.copy(this.status, null, null, null, null, null, null, null, 0L, memoryMB, this.measuredValue, 511));
        }
    }

    /**
     * True only while not stopping, with an interface present and a non-null targetID equal to the
     * current node's id, in the connected phase and with no switch pending. measurePing uses it to
     * discard stale results.
     */
    public static final boolean isActiveFor(FenrorioVpnService service, String targetID) {
        if (!service.stopping && service.tunFd != null && targetID != null) {
            ServerNode serverNode = service.currentServer;
            if (ObjectChecks.areEqual(serverNode != null ? serverNode.id : null, targetID)
                    && service.status.phase == TunnelPhase.connected && service.pendingServerID == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Restarts the core on the existing interface without rebuilding it. The node order prefers
     * the current node, then the selected one, then the last used one. A failure goes through
     * scheduleRetry's backoff rather than stopping.
     */
    public final void restartCore(String reason) {
        AppComposables.writeLog("Перезапуск ядра: ".concat(reason));
        List servers = loadServers();
        ServerNode current = this.currentServer;
        String id;
        if (current == null || (id = current.id) == null) {
            id = this.store.loadSelection().selectedServerID;
            if (id == null) {
                id = this.store.loadSelection().lastUsedServerID;
            }
        }
        ArrayList ordered = VpnHelper.sortNodesByPreference(servers, this.store.loadLatencies(), id);
        // The first node of the ordering is passed as "previous", so the connect note appears only
        // when a different node answers.
        if (!tryServers((ServerNode) CollectionUtils.firstOrNull(ordered), ordered)) {
            scheduleRetry();
        }
    }

    /**
     * Walks the cached subscription down to its parsed node list, returning the shared empty list
     * if any level is missing.
     */
    public final List loadServers() {
        SubscriptionCache subscription = this.store.loadSubscription();
        if (subscription != null) {
            FetchedSubscription fetched = subscription.fetched;
            if (fetched != null) {
                ParsedSubscription parsed = fetched.parsed;
                if (parsed != null) {
                    List nodes = parsed.servers;
                    if (nodes != null) {
                        return nodes;
                    }
                }
            }
        }
        return EmptyListObject.INSTANCE;
    }

    /**
     * Returns the first network with transport 4 (VPN), or null. The probe sockets bind to it so
     * their traffic passes through the tunnel.
     */
    public final Network findVpnNetwork() {
        ConnectivityManager cm = getSystemService(ConnectivityManager.class);
        if (cm == null) {
            return null;
        }
        for (Network network : cm.getAllNetworks()) {
            NetworkCapabilities caps = cm.getNetworkCapabilities(network);
            if (caps != null && caps.hasTransport(4)) {
                return network;
            }
        }
        return null;
    }

    /**
     * Шлёт запрос по открытому соединению и дочитывает ответ.
     * null — ответ не HTTP или оборван; иначе true, если сервер оставляет соединение открытым.
     */
    public static Boolean probeHttp(Socket s, BufferedInputStream reader, byte[] request) throws IOException {
        // Headers are read byte by byte up to the blank line, so no body bytes are consumed here.
        // A stream end, or more than 16384 header characters, returns null.
        s.getOutputStream().write(request);
        StringBuilder headers = new StringBuilder();
        while (!StringExt.containsText(headers, "\r\n\r\n")) {
            int read = reader.read();
            if (read < 0 || headers.length() > 16384) {
                return null;
            }
            headers.append((char) read);
        }
        if (!StringExt.startsWithText(headers, "HTTP/1.")) {
            return null;
        }
        // Content-Length is found case-insensitively at the start of any header line. When it is
        // missing, no body is expected, as with a 204 reply.
        Pattern pattern = Pattern.compile("(?im)^content-length:\\s*(\\d+)");
        Matcher matcher = pattern.matcher(headers);
        RegexMatch match = MatcherUtils.findMatch(matcher, 0, headers);
        long remaining;
        if (match != null) {
            MatchGroupList groups = (MatchGroupList) match.groupValues;
            if (groups == null) {
                groups = new MatchGroupList(match);
                match.groupValues = groups;
            }
            Long length = StringNumberParser.parseLongOrNull((String) groups.get(1));
            remaining = length != null ? length : 0L;
        } else {
            remaining = 0L;
        }
        // skip may return 0 without the stream having ended, so a single read tells waiting data
        // apart from EOF. EOF inside the body returns false because the connection is no longer
        // usable.
        while (remaining > 0L) {
            long skipped = reader.skip(remaining);
            if (skipped > 0L) {
                remaining -= skipped;
            } else if (reader.read() < 0) {
                return Boolean.FALSE;
            } else {
                remaining--;
            }
        }
        // For "HTTP/1.1 204 No Content\r\nContent-Length: 0\r\n\r\n" nothing is skipped and no
        // close header is present, so the result is true.
        Pattern closePattern = Pattern.compile("(?im)^connection:\\s*close");
        return !closePattern.matcher(headers).find();
    }

    /** Предпочитает сеть без сотовой связи; если такой нет — первую из набора. */
    public static final Network pickUnderlyingNetwork(LinkedHashSet networks, ConnectivityManager manager) {
        // Iteration follows insertion order, so among non-cellular networks (transport 0 is
        // cellular) the one added first wins.
        for (Object candidate : networks) {
            NetworkCapabilities caps = manager.getNetworkCapabilities((Network) candidate);
            if (caps != null && !caps.hasTransport(0)) {
                return (Network) candidate;
            }
        }
        return (Network) CollectionUtils.first(networks);
    }

    /**
     * Returns IPv4 strings: an IPv4 literal unchanged, a hostname's IPv4 addresses in resolver
     * order, and an empty list for IPv6 literals or failed lookups.
     */
    public static List resolveIPv4(String host) {
        if (NetAddressUtils.parseIPv4OrNull(host) != null) {
            return ListHelpers.singleList(host);
        }
        if (NetAddressUtils.parseIPv6OrNull(host) == null) {
            try {
                InetAddress[] allByName = InetAddress.getAllByName(host);
                ArrayList v4 = new ArrayList<>();
                for (InetAddress address : allByName) {
                    if (address instanceof Inet4Address) {
                        v4.add(address);
                    }
                }
                ArrayList result = new ArrayList<>();
                for (Object address : v4) {
                    String hostAddress = ((Inet4Address) address).getHostAddress();
                    if (hostAddress != null) {
                        result.add(hostAddress);
                    }
                }
                return result;
            } catch (Exception e) {
            }
        }
        return EmptyListObject.INSTANCE;
    }

    /**
     * The unchecked cast lets any Throwable leave unchanged with no throws clause. Callers write
     * `throw sneakyThrow(x)` so the call site ends there, and the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

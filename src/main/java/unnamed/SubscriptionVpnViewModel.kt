/*
 * Holds a subscription VPN client's screen state as Compose mutable states and runs the actions on
 * it: importing and refreshing a subscription link, choosing a server, starting or stopping the
 * tunnel service, measuring latency and sampling traffic speed. A fetch result goes into
 * cacheState, and nodes and subscriptionMeta are read from it; after each successful fetch the
 * selection is reloaded from storage. Tunnel commands leave as intents or service actions, and
 * tunnel status and VPN state come back only when updateTraffic is called. loadingState keeps a
 * refresh from starting during a load, and refreshingState keeps two ping runs from overlapping.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.TrafficStats
import android.net.Uri
import android.net.VpnService
import android.os.Process
import androidx.lifecycle.viewModelScope
import com.fenrorio.app.RefreshWorker
import com.fenrorio.app.core.AppSettings
import com.fenrorio.app.core.LatencyResult
import com.fenrorio.app.core.ServerNode
import com.fenrorio.app.core.SubscriptionMessage
import com.fenrorio.app.core.SubscriptionMeta
import com.fenrorio.app.core.TunnelStatus
import com.fenrorio.app.data.GeoState
import com.fenrorio.app.data.Selection
import com.fenrorio.app.data.SubscriptionCache
import com.fenrorio.app.data.SubscriptionLinks
import com.fenrorio.app.tunnel.FenrorioVpnService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import libXray.LibXray

class SubscriptionVpnViewModel(application: Application) :
    BaseViewModel(application) {

    @JvmField val context: Context = application

    /**
     * Storage behind the view model: selection, tunnel status, settings file, stored subscription
     * and geo state are read from or written to it.
     */
    @JvmField val storage = AppStorage.getInstance(application)

    @JvmField val vpnRepository = VpnRepository.getInstance(application)

    val settings: AppSettings
        get() = settingsState.value

    /**
     * Replaced only by saveSettings here, which also writes it to settings.json.
     */
    @JvmField val settingsState = mutableStateOf(AppSettings())

    @JvmField val geoState = MutableStateValue(mutableStateOf(GeoState(null, null, null)))

    @JvmField val geoUpdating = MutableStateValue(mutableStateOf(false))

    val subscriptionLinks: SubscriptionLinks?
        get() = subscriptionLinksState.value

    @JvmField val subscriptionLinksState = mutableStateOf<SubscriptionLinks?>(null)

    /**
     * Null when there is no cache or the cache holds no parsed content.
     */
    val subscriptionMeta: SubscriptionMeta?
        get() = subscriptionCache?.fetched?.parsed?.meta

    /**
     * Empty until a subscription has been fetched or restored, which makes onConnectClicked and
     * measurePings stop early.
     */
    val nodes: List<ServerNode>
        get() = subscriptionCache?.fetched?.parsed?.servers ?: emptyList()

    val subscriptionCache: SubscriptionCache?
        get() = cacheState.value

    @JvmField val cacheState = mutableStateOf<SubscriptionCache?>(null)

    @JvmField val errorState = mutableStateOf<String?>(null)

    @JvmField val messageState = mutableStateOf<SubscriptionMessage?>(null)

    @JvmField val loadingState = mutableStateOf(false)

    val selection: Selection
        get() = selectionState.value

    /**
     * Written only through setSelection, so every change passes through one place.
     */
    private val selectionState = mutableStateOf(Selection())

    val pingResults: Map<String, LatencyResult>
        get() = pingResultsState.value

    /**
     * Keyed by string; each ping run merges into it, so entries for servers missing from the
     * latest run stay.
     */
    @JvmField val pingResultsState = mutableStateOf<Map<String, LatencyResult>>(emptyMap())

    @JvmField val refreshingState = mutableStateOf(false)

    val tunnelStatus: TunnelStatus
        get() = tunnelStatusState.value

    private val tunnelStatusState = mutableStateOf(TunnelStatus())

    val vpnState: VpnState
        get() = vpnStateState.value

    /**
     * Shown until the first updateTraffic call replaces it with the state VpnHelper reports.
     */
    private val vpnStateState = mutableStateOf(
        VpnState(
            type = VpnStateType.off,
            statusText = "Не защищено"
        )
    )

    @JvmField val downloadSpeedState = mutableStateOf(0.0)

    @JvmField val uploadSpeedState = mutableStateOf(0.0)

    @JvmField val busyState = mutableStateOf(false)

    @JvmField val labelState = mutableStateOf("…")

    @JvmField val counterState = mutableStateOf(0)

    // Last sampled (rx, tx) byte counters of this app's uid
    private var trafficSnapshot: Pair<Long, Long>? = null

    /**
     * Time of the snapshot above, used as the divisor's start for the next speed sample.
     */
    private var lastTrafficSampleMillis = 0L

    /**
     * Makes the LibXray dialer and listener controllers register at most once per view model, and
     * only after an http-mode ping run.
     */
    private var dialerRegistered = false

    @JvmField var autoRestart = false

    @JvmField val connectingState = mutableStateOf(false)

    var trafficJob: Job? = null

    @JvmField val statusMessageState = mutableStateOf<String?>(null)

    @JvmField val vpnPermissionState = mutableStateOf<Intent?>(null)

    /**
     * A busy (still starting) tunnel counts as active, so the power button stops it instead of
     * starting a second connect.
     */
    val isActive: Boolean
        get() = vpnState.type == VpnStateType.on || vpnState.type == VpnStateType.busy

    /**
     * Speed is the byte delta between two calls divided by their spacing: rx going from 5,000,000
     * to 5,250,000 over 1000 ms gives 250,000 bytes per second.
     */
    fun updateTraffic() {
        tunnelStatusState.value = storage.loadStatus()
        vpnStateState.value = VpnHelper.getVpnState(getApplication<Application>())

        // Clearing the snapshot when not on means the first sample after reconnecting only records
        // counters and never spans the off period.
        if (vpnState.type != VpnStateType.on) {
            downloadSpeedState.value = 0.0
            uploadSpeedState.value = 0.0
            trafficSnapshot = null
            return
        }

        val uid = Process.myUid()
        val rx = TrafficStats.getUidRxBytes(uid)
        val tx = TrafficStats.getUidTxBytes(uid)
        val now = System.currentTimeMillis()
        val previous = trafficSnapshot

        // TrafficStats returns a negative value when per-uid counters are unsupported; then no
        // speed is computed, and only rx is checked.
        if (previous != null && rx >= 0) {
            val elapsed = now - lastTrafficSampleMillis

            // Calls closer than 200 ms leave the shown speeds as they were.
            if (elapsed > 200) {
                val seconds = elapsed / 1000.0
                // Clamping at zero keeps a counter that went backwards from showing a negative
                // speed.
                downloadSpeedState.value = (rx - previous.first).coerceAtLeast(0) / seconds
                uploadSpeedState.value = (tx - previous.second).coerceAtLeast(0) / seconds
            }
        }

        trafficSnapshot = Pair(rx, tx)
        lastTrafficSampleMillis = now
    }

    /**
     * Returns false for a rejected URL or any exception, which handleError turns into an error or
     * message; true only after fetch, save, state update and ping run all finished.
     */
    suspend fun importSubscription(urlString: String): Boolean {
        val trimmed = urlString.trim()
        val url = runCatching { Uri.parse(trimmed) }.getOrNull()
        val host = url?.host

        // Plain http is fetched in cleartext, so it passes only for this device's own loopback,
        // which nobody on the network sees.
        val isValid = url != null &&
            (url.scheme == "https" || url.scheme == "http" && host in listOf("127.0.0.1", "localhost")) &&
            !host.isNullOrEmpty()

        if (!isValid) {
            setError("Это не похоже на ссылку-подписку. Она должна начинаться с https://")
            return false
        }

        // An imported link starts with no backup link, so a backup set earlier is dropped on
        // re-import.
        val links = SubscriptionLinks(trimmed, emptyList<String>())
        setLoading(true)

        try {
            val result = withContext(Dispatchers.IO) {
                fetchSubscription(getApplication<Application>(), links)
            }

            // Links are persisted only after the fetch succeeded, so a failing link never replaces
            // the stored one.
            withContext(Dispatchers.IO) {
                persistSubscription(links)
            }

            subscriptionLinksState.value = links
            cacheState.value = result.cache
            // The selection is read back from storage rather than kept from memory.
            setSelection(storage.loadSelection())
            setError(null)
            messageState.value = null
            RefreshWorker.schedule(getApplication<Application>())

            // A running or starting tunnel is restarted once the new cache is in place.
            if (isActive) {
                VpnHelper.restartVpnIfRunning(getApplication<Application>())
            }

            // Pings run before returning, so the loading flag stays set until they finish.
            measurePings()
            return true
        } catch (error: Exception) {
            handleError(error)
            return false
        } finally {
            setLoading(false)
        }
    }

    fun saveSettings(update: SettingsUpdate, restart: Boolean) {
        // The update maps the current settings to new ones; an equal result skips the file write
        // and any restart.
        val updated = update.update(settings)

        if (updated == settings) {
            return
        }

        settingsState.value = updated
        storage.writeJsonFile(AppSettings.Companion.serializer(), updated, "settings.json")

        // A restart happens only when the caller asks for it and the tunnel is active.
        if (restart && isActive) {
            VpnHelper.restartVpnIfRunning(getApplication<Application>())
        }
    }

    fun onConnectClicked() {
        if (nodes.isEmpty()) {
            setStatusMessage("Нет узлов — добавьте сервер")
            return
        }

        // With no chosen server one is picked by the settings' rule, the last used ID and known
        // pings; if none is returned, connecting proceeds with no selection.
        if (selection.selectedServerID == null) {
            val node = VpnHelper.selectServer(
                settings.autoSelectRule, nodes,
                selection.lastUsedServerID, pingResults
            )

            if (node != null) {
                setSelection(selection.select(node.id))
                storage.saveSelection(selection)
            }
        }

        // VpnService.prepare returns an intent while the user has not yet granted VPN permission;
        // it is published for the UI and connect is not called on this path.
        val intent = VpnService.prepare(getApplication<Application>())

        if (intent != null) {
            vpnPermissionState.value = intent
            return
        }

        connect()
    }

    fun connect() {
        connectingState.value = true
        setStatusMessage(null)

        // Starting the foreground service can throw; the error is logged and the user is asked to
        // retry.
        try {
            val intent = Intent(getApplication<Application>(), FenrorioVpnService::class.java)
                .setAction("com.fenrorio.app.action.CONNECT")

            getApplication<Application>().startForegroundService(intent)
        } catch (error: Exception) {
            writeLog("Не удалось запустить туннель: ${error.message}")
            setStatusMessage("Android не дал запустить защиту. Попробуйте ещё раз.")
        }

        // awaitTunnelStart is launched in either case, also after a failed start.
        viewModelScope.launch {
            awaitTunnelStart()
        }
    }

    // The power button: a running or starting tunnel is stopped, else a connect begins.
    fun toggleConnection() {
        if (isActive) {
            VpnHelper.sendServiceAction(getApplication<Application>(), "com.fenrorio.app.action.DISCONNECT")
        } else {
            onConnectClicked()
        }
    }

    // Every server is probed, then the fastest one becomes the selection.
    fun autoSelect() {
        viewModelScope.launch {
            measurePings()
            // The last-used ID is passed as null so only the fastest rule decides; with no result
            // the selection is left unchanged.
            VpnHelper.selectServer(AutoSelectRule.fastest, nodes, null, pingResults)?.let { selectNode(it) }
        }
    }

    // A long press on a server adds it to the favourites or takes it out.
    fun toggleFavorite(node: ServerNode) {
        saveSettings(object : SettingsUpdate {
            override fun invoke(current: Any?): Any {
                val settings = current as AppSettings
                val favorites = ArrayList<Any?>(settings.favoriteServerIDs)
                // remove returns false when the ID was absent, so the same call adds or removes
                // it.
                if (!favorites.remove(node.id)) favorites.add(node.id)
                // The copy carries the new favorites list; saveSettings is told not to restart, so
                // the tunnel keeps running.
                return AppSettings.copy(settings, false, null, null, false, null, null, false, favorites, null, 0x107f)
            }
        }, false)
    }

    fun selectNode(node: ServerNode) {
        setSelection(selection.select(node.id))
        storage.saveSelection(selection)

        // A switch command is sent only when the tunnel is active and its process runs; otherwise
        // the choice is just stored for the next connect.
        if (isActive && VpnHelper.isVpnProcessRunning(getApplication<Application>())) {
            VpnHelper.sendServiceCommand(
                getApplication<Application>(), "com.fenrorio.app.action.SWITCH",
                switchServerUpdate(node.id)
            )
        }

        // Refreshing right away makes tunnel status and VPN state reflect the switch.
        updateTraffic()
    }

    fun handleError(error: Exception) {
        // Checks run in order and the first match sets the text; a subscription message clears any
        // error text.
        if (error is MessageException) {
            messageState.value = error.subscriptionMessage
            setError(null)
            return
        }

        if (error is ServerUnavailableException) {
            // With a cached list the error says which fetch time the shown servers come from.
            val suffix = subscriptionCache?.let {
                " Пока работаем со списком узлов от ${formatTime(it.fetched.fetchedAt)}."
            } ?: ""

            setError("Сервер подписки недоступен. Проверьте интернет.$suffix")
            return
        }

        if (error is HttpErrorException) {
            // A 404 gets its own wording; any other status shows its code, e.g. "(503)".
            val message = if (error.statusCode == 404) {
                "Подписка не найдена. Проверьте ссылку."
            } else {
                "Сервер подписки ответил ошибкой (${error.statusCode})."
            }

            setError(message)
            return
        }

        // These two are compared by equality, as single instances, not by type.
        if (error == EmptyNodesResponse) {
            setError("Сервер ответил, но узлов в ответе нет.")
            return
        }

        if (error == InvalidLinkResponse) {
            setError("Неверная ссылка на подписку.")
            return
        }

        // Any other exception shows its own message, or the generic word when it has none.
        setError(error.message ?: "Ошибка")
    }

    suspend fun refreshSubscription(force: Boolean) {
        val links = subscriptionLinks
        // Nothing happens without saved links or while another load is running.
        if (links == null || loadingState.value) return

        setLoading(true)

        try {
            val result = withContext(Dispatchers.IO) {
                fetchSubscription(getApplication<Application>(), links)
            }

            val changed = result.changed
            cacheState.value = result.cache
            setSelection(storage.loadSelection())
            setError(null)
            messageState.value = null
            RefreshWorker.schedule(getApplication<Application>())

            if (changed && isActive) {
                VpnHelper.restartVpnIfRunning(getApplication<Application>())
            }

            // Unless forced, pings are measured again only when the fetched list changed.
            if (!force && !changed) return

            measurePings()
        } catch (error: Exception) {
            // On failure the cache is reloaded from storage, so the last stored list stays on
            // screen.
            cacheState.value = storage.loadSubscription()
            handleError(error)
        } finally {
            setLoading(false)
        }
    }

    fun findSelectedNode(): ServerNode? {
        // While active the server the tunnel reports wins; while inactive the selected, then last
        // used ID is taken.
        val id = if (isActive) {
            tunnelStatus.serverID ?: selection.selectedServerID
        } else {
            selection.selectedServerID ?: selection.lastUsedServerID
        }

        // An inactive client falls back to the first node, while an active one returns null when
        // the ID matches no node.
        return nodes.find { it.id == id } ?: if (isActive) null else nodes.firstOrNull()
    }

    fun setSelection(selection: Selection) {
        selectionState.value = selection
    }

    fun setError(error: String?) {
        errorState.value = error
    }

    suspend fun measurePings() {
        // An empty list or a run already in progress makes this return at once.
        if (nodes.isEmpty() || refreshingState.value) return

        refreshingState.value = true

        try {
            if (settings.pingMode == PingMode.http && !dialerRegistered) {
                val handler = DialerController()
                val bridge = ControllerBridge(handler)
                LibXray.registerDialerController(bridge)
                LibXray.registerListenerController(bridge)
                dialerRegistered = true
            }

            val serverList = nodes

            // HTTP pings run in the caller's context; any other mode runs on the IO dispatcher.
            val results = when (settings.pingMode) {
                PingMode.http -> coroutineScope { measureHttpPings(serverList) }
                else -> withContext(
                    context = Dispatchers.IO,
                    block = { measureWorkerPings(serverList) }
                )
            }

            // New results replace old ones with the same key and keep the rest.
            pingResultsState.value = pingResults + results

            withContext(Dispatchers.IO) {
                refreshPingDisplay()
            }
        } finally {
            // The flag is cleared even when measuring throws; the exception still reaches the
            // caller.
            refreshingState.value = false
        }
    }

    // The names under which the settings screen reads the states above.
    @JvmField val refreshing = loadingState

    @JvmField val errorText = errorState

    @JvmField val message = messageState

    fun subscriptionLinks() = subscriptionLinks

    // "Обновить базы адресов": both files are downloaded (ServerTasks kind 1), then their state is
    // shown, a failure's text included.
    fun updateGeoFiles() {
        viewModelScope.launch {
            geoUpdating.value = true
            // runCatching swallows a failed download, so the geo state is always reloaded and the
            // updating flag reset.
            runCatching { withContext(Dispatchers.IO) { ServerTasks(context, null, 1.toByte()).doWork(Unit) } }
            geoState.value = storage.loadGeoState()
            geoUpdating.value = false
        }
    }

    // The settings' backup link is kept with the links; a blank one removes it.
    fun saveBackupLink(link: String) {
        // Without primary links there is nothing to attach a backup to, and the call does nothing.
        val links = subscriptionLinks ?: return
        val updated = SubscriptionLinks(links.primary, if (link.isBlank()) emptyList<String>() else listOf(link.trim()))
        subscriptionLinksState.value = updated
        persistSubscription(updated)
    }

    fun setLoading(loading: Boolean) {
        loadingState.value = loading
    }

    fun setStatusMessage(message: String?) {
        statusMessageState.value = message
    }
}

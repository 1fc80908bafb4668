/*
 * Top-level aliases and extensions that give the view model's call sites the names they use, each
 * mapped onto another class of the app. Aliases and getters add no behaviour. The extensions
 * persist state through vpnRepository, poll through updateTraffic, or run a worker class chosen by
 * a kind byte. measureHttpPings switches to the IO dispatcher itself, while measureWorkerPings
 * runs in its caller's context.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.net.VpnService
import androidx.lifecycle.AndroidViewModel
import com.fenrorio.app.core.AppSettings
import com.fenrorio.app.core.LatencyResult
import com.fenrorio.app.core.ServerNode
import com.fenrorio.app.data.SubscriptionLinks
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

// What the view model calls and the rest of the app does.

typealias BaseViewModel = AndroidViewModel

/**
 * Aliases only rename a type: catching MessageException catches ServerMessageError itself.
 */
typealias MessageException = ServerMessageError

typealias ServerUnavailableException = TransientError

typealias HttpErrorException = HttpStatusError

typealias ControllerBridge = ControllerAdapter

val EmptyNodesResponse: EmptyNodesError
    get() = ParseErrors.GENERIC

/**
 * Returns the single INVALID instance that UrlErrors creates when it loads, so every caller gets
 * the same object.
 */
val InvalidLinkResponse: InvalidLinkError
    get() = UrlErrors.INVALID

/**
 * The cast throws ClassCastException if invoke returns anything other than AppSettings.
 */
fun SettingsUpdate.update(settings: AppSettings): AppSettings = invoke(settings) as AppSettings

// The subscription refresh job (SubscriptionWorker, kind 5).
fun fetchSubscription(application: Application, links: SubscriptionLinks): ResultWrapper =
    SubscriptionWorker.run(application, links)

// The links are kept once a fetch through them succeeded.
fun SubscriptionVpnViewModel.persistSubscription(links: SubscriptionLinks) {
    // Stored as JSON under the key subscription-links; the cast only restores the serializer's
    // type for encodeToString.
    vpnRepository.save("subscription-links", Json.encodeToString(SubscriptionLinks.Companion.serializer() as kotlinx.serialization.KSerializer<SubscriptionLinks>, links))
}

// "dd.MM HH:mm" of a moment, for the texts that say how old the list of servers is.
fun formatTime(millis: Long): String = SimpleDateFormat("dd.MM HH:mm", Locale.US).format(Date(millis))

// The tunnel command SWITCH carries the server to switch to.
fun switchServerUpdate(serverId: String): (Any?) -> Any? = object : (Any?) -> Any? {
    // putExtra returns the same Intent, so the caller gets back the intent it passed in, now
    // carrying server_id.
    override fun invoke(intent: Any?): Any? = (intent as Intent).putExtra("server_id", serverId)
}

/**
 * After a connect: follows the service's status until the tunnel is on or off again (15 s at most),
 * so the power button shows the outcome.
 */
suspend fun SubscriptionVpnViewModel.awaitTunnelStart() {
    try {
        // 60 rounds of 250 ms give the 15 s limit, and an on state returns early.
        repeat(60) {
            delay(250)
            updateTraffic()
            if (vpnState.type == VpnStateType.on) return
            // Off is ignored in the first nine rounds (2.25 s), so a status not yet updated after
            // the connect does not end the wait; from the tenth round (2.5 s in), off ends it.
            if (it > 8 && vpnState.type == VpnStateType.off) return
        }
    } finally {
        // The connecting flag is cleared on every exit: on, off, timeout, or cancellation of the
        // caller.
        connectingState.value = false
    }
}

// HTTP latencies through the core (SubscriptionWorker, kind 1), in batches of five servers.
suspend fun measureHttpPings(servers: List<ServerNode>): Map<String, LatencyResult> = withContext(Dispatchers.IO) {
    // The worker's body runs on the IO dispatcher, so any blocking work it does stays off the
    // caller's dispatcher.
    @Suppress("UNCHECKED_CAST")
    SubscriptionWorker(null, servers, null, 1.toByte()).invokeSuspend(Unit) as Map<String, LatencyResult>
}

// TCP latencies (ServerTasks, kind 2), all servers at once.
suspend fun measureWorkerPings(servers: List<ServerNode>): Map<String, LatencyResult> = coroutineScope {
    // One async per server in the caller's scope, so a failing probe cancels the others and
    // rethrows here; results are keyed by each pair's first value, and for duplicate keys the
    // later entry wins.
    servers.map { server ->
        async { ServerTasks(server, null, 2.toByte()).doWork(Unit) as TrafficSnapshot }
    }.awaitAll().associate { it.first as String to it.second as LatencyResult }
}

// Saves the shown latencies (LogExportContinuation, kind 0).
fun SubscriptionVpnViewModel.refreshPingDisplay() {
    LogExportContinuation(this, null, 0.toByte()).invokeSuspend(Unit)
}

// Protects a socket of the core in this process from the tunnel, as the service does in its own.
class DialerController : (Long) -> Boolean {
    /**
     * The descriptor is narrowed from Long to Int for protect, whose result says whether the
     * socket was protected; the first call creates the lazy instance.
     */
    override fun invoke(fd: Long): Boolean = (VpnServiceRef.instance.value as VpnService).protect(fd.toInt())
}

/*
 * Gives short names, through type aliases and one-line extension getters, to the view model, its
 * tunnel state and the UI lambda types. Each getter reads the named member directly, so a caller
 * always sees the current value or the live Compose state.
 */
package unnamed

// The view model, its tunnel state and the UI lambda groups under the shrinker's names that only
// AppComposables.kt uses.

typealias qc = SubscriptionVpnViewModel

typealias ju1 = VpnState

typealias iu1 = VpnStateType

typealias de0 = ComposableLambda

typealias sd0 = ComposeLambda

typealias yd0 = NodeRowContent

// The view model's members under the shrinker's names that AppComposables.kt reads.

fun qc.n(): List<com.fenrorio.app.core.ServerNode> = nodes

/**
 * Unlike the other getters, this one calls a function on each read.
 */
fun qc.h(): com.fenrorio.app.core.ServerNode? = findSelectedNode()

fun qc.i(): Map<String, com.fenrorio.app.core.LatencyResult> = pingResults

fun qc.k(): com.fenrorio.app.core.SubscriptionMeta? = subscriptionMeta

fun qc.l(): VpnState = vpnState

fun qc.o(): com.fenrorio.app.core.AppSettings = settings

/**
 * This returns the MutableState itself, so setting its value through .g changes the view model's
 * error state.
 */
val qc.g: androidx.compose.runtime.MutableState<String?>
    get() = errorState

/**
 * The property h and the function h() live side by side: qc.h reads messageState, while qc.h()
 * looks up the selected node.
 */
val qc.h: androidx.compose.runtime.MutableState<com.fenrorio.app.core.SubscriptionMessage?>
    get() = messageState

val qc.l: androidx.compose.runtime.MutableState<Boolean>
    get() = refreshingState

// busy from connect() until awaitTunnelStart ends: the power button's spinner
val qc.q: androidx.compose.runtime.MutableState<Boolean>
    get() = connectingState

val qc.r: androidx.compose.runtime.MutableState<String?>
    get() = statusMessageState

// The data model's and the tunnel state's fields under the shrinker's names.

val VpnState.a: VpnStateType
    get() = status

val VpnState.d: Int?
    get() = latency

val VpnState.e: com.fenrorio.app.core.TunnelProblem?
    get() = problem

val VpnState.f: String?
    get() = note

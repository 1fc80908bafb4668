/*
 * Maps the service's published TunnelStatus to a small immutable state for the UI. from is the one
 * place where the phase becomes a type and a title, and its only rule beyond a plain mapping is
 * that a dead process always means off. The fields are exposed to Java directly, and type and
 * statusText are Kotlin-side aliases of status and title.
 */
package unnamed

import com.fenrorio.app.core.TunnelProblem
import com.fenrorio.app.core.TunnelStatus

enum class VpnStateType { off, busy, on }

/**
 * What the UI shows of the tunnel: off, busy or on, the title under the power button, and while
 * the tunnel runs its latency, its problem and its note (a failover to another server).
 */
class VpnState(
    type: VpnStateType,
    statusText: String,
    latency: Int? = null,
    problem: TunnelProblem? = null,
    note: String? = null,
) {
    @JvmField val status: VpnStateType = type
    @JvmField val title: String = statusText
    /**
     * label holds the same text as title, because both are set from statusText.
     */
    @JvmField val label: String = statusText
    @JvmField val latency: Int? = latency
    @JvmField val problem: TunnelProblem? = problem
    @JvmField val note: String? = note

    val type: VpnStateType
        get() = status

    val statusText: String
        get() = title

    companion object {
        /**
         * The service's status.json read together with whether the tunnel process runs: a status
         * left behind by a process that is gone counts as off, with its problem kept.
         */
        fun from(status: TunnelStatus, alive: Boolean): VpnState {
            // Checked before the phase, so even a status that still reads connected shows off,
            // with its problem, once the process is gone.
            if (!alive) {
                return VpnState(VpnStateType.off, "Не защищено", problem = status.problem)
            }
            return when (status.phase) {
                // Only connected carries the latency; the busy phases drop latency and problem,
                // and reconnecting keeps the failover note.
                TunnelPhase.connected -> VpnState(VpnStateType.on, "Защищено", status.latencyMs, status.problem, status.failoverNote)
                TunnelPhase.connecting -> VpnState(VpnStateType.busy, "Подключение…")
                TunnelPhase.verifying -> VpnState(VpnStateType.busy, "Проверка связи…")
                TunnelPhase.reconnecting -> VpnState(VpnStateType.busy, "Переподключение…", note = status.failoverNote)
                TunnelPhase.disconnecting -> VpnState(VpnStateType.busy, "Отключение…")
                else -> VpnState(VpnStateType.off, "Не защищено", problem = status.problem)
            }
        }
    }
}

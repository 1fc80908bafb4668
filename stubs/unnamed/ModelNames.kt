// Stand-ins: the data model's fields under the shrinker's names that only the Kotlin UI code reads.
package unnamed

import com.fenrorio.app.core.AppSettings
import com.fenrorio.app.core.LatencyResult
import com.fenrorio.app.core.ServerNode
import com.fenrorio.app.core.SubscriptionMessage
import com.fenrorio.app.core.SubscriptionMeta
import com.fenrorio.app.core.SubscriptionUserInfo
import com.fenrorio.app.core.TunnelProblem

val ServerNode.a: String
    get() = id

val ServerNode.b: String
    get() = name

val LatencyResult.a: Int?
    get() = milliseconds

val SubscriptionMeta.b: SubscriptionUserInfo?
    get() = userInfo

val SubscriptionMessage.a: String
    get() = text

fun SubscriptionMessage.a(): Boolean = matchesDeviceLimit()

val TunnelProblem.a: ProblemKind
    get() = kind

val AppSettings.l: List<*>
    get() = favoriteServerIDs

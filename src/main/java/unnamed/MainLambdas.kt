/*
 * Two suspend lambdas that MainActivity launches against the view model. Each keeps its tag and
 * ignores its completion argument, and neither uses the scope it receives.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The view model's work that MainActivity launches: tag 4 imports a deep link's subscription.
class DeepLinkImport(
    private val viewModel: SubscriptionVpnViewModel,
    private val url: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null url returns at once and imports nothing.
        viewModel.importSubscription(url ?: return)
    }
}

/**
 * The view model's start (tag 1): the core's version for the support report, the list of servers
 * refreshed at every start, and the tunnel started when the settings ask to connect on launch.
 */
class ViewModelStart(
    private val viewModel: SubscriptionVpnViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The version is fetched on the IO dispatcher, and the state is set after withContext
        // resumes.
        viewModel.labelState.value = withContext(Dispatchers.IO) { NetworkUtils.getXrayVersion() }
        viewModel.refreshSubscription(false)
        // Auto-connect runs only after the version and refresh calls have returned, and only when
        // the tunnel is not already active.
        if (viewModel.settings.autoConnectOnLaunch && !viewModel.isActive) {
            viewModel.onConnectClicked()
        }
    }
}

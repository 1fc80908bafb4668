package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.fenrorio.app.MainActivity

/**
 * The activity's content (ActivityContent): the empty state until a subscription brings servers, then the
 * servers panel with its two sheets, whose header opens the settings (ScreenState). It hands the VPN consent intent that the view model publishes
 * to SubscriptionWorker kind 2 (the notification permission at most once, then the consent) and
 * opens the all-servers sheet when a fenrorio://servers link arrives.
 */
@Composable
fun RootContent(activity: MainActivity) {
    val viewModel = activity.viewModel
    var showAllSheet by remember { mutableStateOf(false) }
    var showAddSheet by remember { mutableStateOf(false) }
    var screen by remember { mutableStateOf<ScreenState?>(null) }
    val navigate = { next: ScreenState? -> screen = next }
    val consent = viewModel.vpnPermissionState.value
    LaunchedEffect(consent) {
        if (consent != null) {
            viewModel.vpnPermissionState.value = null
            SubscriptionWorker(consent, activity, null, 2).invokeSuspend(Unit)
        }
    }
    val opened = viewModel.counterState.value
    LaunchedEffect(opened) {
        if (opened > 0) showAllSheet = true
    }
    MaterialTheme(colorScheme = darkColorScheme()) {
        val main = remember {
            dp(-1180434541, true, object : ha0 {
                override fun f(first: Any?, second: Any?): Any {
                    val composer = first as za0
                    if (viewModel.nodes.isEmpty()) {
                        EmptyServersScreen(viewModel, composer, 0)
                    } else {
                        ServersPanel(
                            viewModel, object : s90 {
                                override fun invoke(): Any {
                                    screen = ScreenState()
                                    return Unit
                                }
                            },
                            showAllSheet, object : da0 {
                                override fun i(value: Any?): Any {
                                    showAllSheet = value as Boolean
                                    return Unit
                                }
                            },
                            showAddSheet, object : da0 {
                                override fun i(value: Any?): Any {
                                    showAddSheet = value as Boolean
                                    return Unit
                                }
                            },
                            composer, 0,
                        )
                    }
                    return Unit
                }
            })
        }
        val shown = screen
        when {
            shown == null -> AppBackground(main, za0.of(currentComposer), 0)
            shown.category != null -> CategoryScreen(viewModel, shown, navigate)
            shown.bypass -> BypassAppsScreen(viewModel, navigate)
            else -> SettingsScreen(viewModel, navigate)
        }
    }
}

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenrorio.app.core.AppSettings
import kotlinx.coroutines.launch

// The settings screens' lambdas that SettingsScreenLambda, ComposeLambda 10 and ComposeLayoutLambda
// build, each selected by its tag.

// A category row's click opens the category.
class CategoryClickLambda(private val onClick: Func1, private val category: ProtectionCategory, tag: Byte) : Func0 {
    override fun invoke(): Any? = onClick(category)
}

// The switch and the choice of the protection section (0 torrents, 1 rules); both change the
// tunnel's config, so a running tunnel restarts.
class SettingsChangeLambda(private val viewModel: SubscriptionVpnViewModel, private val tag: Byte) : Func1 {
    override fun invoke(value: Any?): Any {
        viewModel.saveSettings(object : SettingsUpdate {
            override fun invoke(current: Any?): Any = if (tag.toInt() == 0) {
                AppSettings.copy(current as AppSettings, false, null, null, false, null, null, value as Boolean, null, null, 0x183f)
            } else {
                AppSettings.copy(current as AppSettings, false, null, null, false, value as RoutingSource, null, false, null, null, 0x186f)
            }
        }, true)
        return Unit
    }
}

// "Обновить базы адресов" (tag 2).
class SettingsActionLambda(private val viewModel: SubscriptionVpnViewModel, tag: Byte) : Func0 {
    override fun invoke(): Any {
        viewModel.updateGeoFiles()
        return Unit
    }
}

// A field's typing (tag 8) and a layout's callback (tag 1) write their value into the state.
class StateUpdateLambda(private val state: MutableHolder, tag: Byte) : Func1 {
    override fun invoke(value: Any?): Any {
        state.value = value
        return Unit
    }
}

// A confirmation opens (tags 20, 21; 1 in the library's case 0).
class StateActionLambda(private val state: MutableHolder, tag: Byte) : Func0 {
    override fun invoke(): Any {
        state.value = true
        return Unit
    }
}

// The backup link's field is submitted.
class LinkSubmitLambda(private val viewModel: SubscriptionVpnViewModel, private val link: MutableHolder, tag: Byte) : Func0 {
    override fun invoke(): Any {
        viewModel.saveBackupLink(link.value as String)
        return Unit
    }
}

// "Обновить список узлов" fetches the subscription even when its cache is fresh.
class RefreshLambda(private val scope: TaskScope, private val viewModel: SubscriptionVpnViewModel, tag: Byte) : Func0 {
    override fun invoke(): Any {
        scope.launch { viewModel.refreshSubscription(true) }
        return Unit
    }
}

// The built-in entries of a category (ComposeLambda 10's section).
class ListLambda(list: List<*>, tag: Byte) : Func2 {
    private val content: @Composable () -> Unit = {
        for (entry in list) {
            Text(entry.toString(), Modifier.padding(16.dp, 10.dp), color = color(y92.h), fontSize = 14.sp)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (content as (Any?, Any?) -> Any?)(composer, changed)
}

/**
 * A category's own entries: the input with "Добавить" (ComposeLambda 9's label), the entries, each
 * with "Убрать", saved into the settings' customRules; a repeated entry is refused with a note.
 */
class ServerListItems(
    entries: List<*>, viewModel: SubscriptionVpnViewModel, screen: ScreenState, input: MutableStateHolder, error: MutableStateHolder,
) : Action3 {
    private fun save(viewModel: SubscriptionVpnViewModel, category: ProtectionCategory, updated: ArrayList<Any?>) =
        viewModel.saveSettings(object : SettingsUpdate {
            override fun invoke(current: Any?): Any {
                val settings = current as AppSettings
                return AppSettings.copy(settings, false, null, null, false, null, category.with(settings.customRules, updated), false, null, null, 0x185f)
            }
        }, true)

    private val rows: @Composable () -> Unit = {
        val category = screen.category!!
        val add = {
            val entry = (input.value as String).trim()
            if (entry in entries) {
                error.value = "Уже в списке"
            } else if (entry.isNotEmpty()) {
                save(viewModel, category, ArrayList<Any?>(entries).apply { add(entry) })
                input.value = ""
            }
        }
        Column(Modifier.padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    InputFields.textField(input.value as String, { input.value = it; error.value = null }, "Домен, IP или geosite:…",
                        onSubmit = add, height = 46f)
                }
                TextButton(onClick = add) { ComposeLambda(input, 9.toByte()).invoke(ContentReceiver, za0.of(currentComposer), 0) }
            }
            (error.value as String?)?.let { StatusText(it, Modifier.padding(top = 6.dp)) }
        }
        for (entry in entries) {
            Row(Modifier.fillMaxWidth().padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(entry.toString(), Modifier.weight(1f), color = color(y92.g), fontSize = 14.sp)
                TextButton(onClick = { save(viewModel, category, ArrayList<Any?>(entries).apply { remove(entry) }) }) {
                    Text("Убрать", color = color(y92.e))
                }
            }
        }
    }

    private val content: @Composable () -> Unit = { UiHelpers.section("Свои (${entries.size})", null, rows) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?, composer: Any?, changed: Any?): Any? = (content as (Any?, Any?) -> Any?)(composer, changed)
}

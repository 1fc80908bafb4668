/*
 * Composes the bodies of the server-list and add-server bottom sheets, and the link field that the
 * add sheet embeds. AllServersContent and AddServerContent wrap the caller's onDismiss in a
 * callback that first animates the sheet shut through hideThen, so every way of closing follows
 * the same hide-then-notify order. LinkInput keeps the typed text in remembered state and imports
 * it on the view model's scope. It clears the field and fires onAdded only when the import returns
 * true. Loading, error and message state are read from the view model, so the button's enabled
 * flag and the status lines recompose when those values change.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The contents of the two bottom sheets (see SheetContents) and the link input that adds a subscription.

// The sheet slides away before the caller hears of the dismissal.
private fun hideThen(scope: CoroutineScope, sheetState: SheetState, onDismiss: s90) {
    // invokeOnCompletion also runs when the job is cancelled, so onDismiss fires even if the scope
    // is cancelled mid-animation; otherwise it runs once hide() has finished.
    scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss.invoke() }
}

/** Every server as a row; a click selects it and closes the sheet. */
@Composable
fun AllServersContent(viewModel: SubscriptionVpnViewModel, scope: CoroutineScope, sheetState: SheetState, onDismiss: s90) {
    LazyColumn(Modifier.fillMaxWidth().padding(bottom = 24.dp)) {
        // Rows are keyed by node id, so reordering viewModel.nodes moves existing rows instead of
        // matching them by position; LazyColumn throws if two nodes share an id.
        items(viewModel.nodes, key = { it.id }) { server ->
            ServerRow(viewModel, server, object : s90 {
                override fun invoke(): Any {
                    // The selection is made before the sheet starts hiding, so the choice stands
                    // even if the hide animation is interrupted.
                    viewModel.selectNode(server)
                    hideThen(scope, sheetState, onDismiss)
                    return Unit
                }
            }, za0.of(currentComposer), 0)
        }
    }
}

/** The link input under the sheet's title; the sheet closes once the subscription is in. */
@Composable
fun AddServerContent(viewModel: SubscriptionVpnViewModel, scope: CoroutineScope, sheetState: SheetState, onDismiss: s90) {
    Column(Modifier.fillMaxWidth().padding(bottom = 24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text("Добавить сервер", Modifier.padding(bottom = 12.dp), color = color(y92.g), fontSize = 17.sp)
        LinkInput(viewModel, null, object : s90 {
            override fun invoke(): Any {
                // This runs only after LinkInput saw a successful import, so a failed import
                // leaves the sheet open with its error shown.
                hideThen(scope, sheetState, onDismiss)
                return Unit
            }
        })
    }
}

/**
 * A subscription link, typed or pasted from the clipboard; "Добавить" imports it through the view
 * model, onAdded runs when the import succeeded, and the view model's error and the subscription's
 * message (as the panel's StatusMessages shows it) show under the field.
 */
@Composable
fun LinkInput(viewModel: SubscriptionVpnViewModel, modifier: Modifier? = null, onAdded: s90? = null) {
    // The field's text lives in remembered state so it survives recomposition; only a successful
    // import resets it to empty.
    val input = remember { MutableStateValue(mutableStateOf("")) }
    // Read once per composition; the import launched below sends this snapshot, that is, the text
    // as of the last recomposition.
    val link = input.value as String
    val clipboard = LocalClipboardManager.current
    // Reading it here makes a change of loading state recompose the row and re-evaluate the
    // button's enabled flag.
    val loading = viewModel.loadingState.value
    val label = remember { ComposeLambda(input, 9.toByte()) }
    val shape = RoundedCornerShape(14.dp)
    // A null modifier falls back to the empty Modifier, so callers may leave it out.
    Column((modifier ?: Modifier).fillMaxWidth().padding(horizontal = 24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Row(
            Modifier.fillMaxWidth().clip(shape).background(color(y92.b)).border(1.dp, color(y92.i), shape)
                .padding(start = 14.dp, end = 4.dp, top = 4.dp, bottom = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            BasicTextField(
                link, { input.value = it }, Modifier.weight(1f), singleLine = true,
                textStyle = TextStyle(color = color(y92.g), fontSize = 14.sp), cursorBrush = SolidColor(color(y92.d)),
            )
            AppIcon(IconShape.Clipboard, y92.h, 22f, modifier = Modifier.clickable {
                // Clipboard text replaces the field instead of being appended, with surrounding
                // whitespace trimmed; a clipboard with no text leaves the field as it is.
                clipboard.getText()?.text?.let { input.value = it.trim() }
            })
            TextButton(onClick = {
                viewModel.viewModelScope.launch {
                    // Trimmed again because typed text is stored untrimmed; only a true result
                    // clears the field and calls onAdded.
                    if (viewModel.importSubscription(link.trim())) {
                        input.value = ""
                        onAdded?.invoke()
                    }
                }
            }, enabled = link.isNotBlank() && !loading) {
                label.invoke(ContentReceiver, za0.of(currentComposer), 0)
            }
        }
        // Both lines are re-read from view-model state on each composition; a null value draws
        // nothing for that line.
        viewModel.errorState.value?.let { StatusText(it, Modifier.padding(top = 10.dp)) }
        viewModel.messageState.value?.let { MessageCard(it.text, it.matchesDeviceLimit()) }
    }
}

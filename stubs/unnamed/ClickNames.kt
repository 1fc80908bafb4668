// Stand-ins under the shrinker's names: the click modifiers that the UI code builds (wl clickable,
// ln combinedClickable) as real Compose modifiers.
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

@Suppress("UNUSED_PARAMETER")
class wl(
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    useLocalIndication: Boolean,
    enabled: Boolean,
    onClickLabel: String?,
    onClick: s90,
) : cx0(
    if (useLocalIndication) {
        Modifier.clickable(enabled = enabled, onClickLabel = onClickLabel) { onClick.invoke() }
    } else {
        Modifier.clickable(interactionSource, indication, enabled, onClickLabel) { onClick.invoke() }
    }
)

@OptIn(ExperimentalFoundationApi::class)
class ln(onClick: s90, onLongClick: s90, interactionSource: MutableInteractionSource) : cx0(
    Modifier.combinedClickable(
        interactionSource = interactionSource,
        indication = null,
        onLongClick = { onLongClick.invoke() },
        onClick = { onClick.invoke() },
    )
)

package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The app's small widgets that the lowered screens in AppComposables.kt call through kv; Java sees
// each composable with the composer and the change flags appended.

private fun color(value: Long) = Color(value.toULong())

/** One line of the status under the connect button: the tunnel's note, a problem or an error. */
@Composable
fun StatusText(text: String, modifier: Modifier?) {
    Text(
        text, (modifier ?: Modifier).padding(horizontal = 24.dp, vertical = 4.dp),
        color = color(y92.h), fontSize = 13.sp, textAlign = TextAlign.Center,
    )
}

/** The subscription's message; one about the device limit is framed in the accent colour. */
@Composable
fun MessageCard(text: String, deviceLimit: Boolean) {
    val shape = RoundedCornerShape(14.dp)
    Text(
        text,
        Modifier.padding(horizontal = 24.dp, vertical = 6.dp).background(color(y92.b), shape)
            .border(1.dp, color(if (deviceLimit) y92.d else y92.i), shape).padding(14.dp),
        color = color(y92.g), fontSize = 14.sp, textAlign = TextAlign.Center,
    )
}

/**
 * A probe's latency as the tiles write it: the value in milliseconds, a dash for a probe without a
 * value, and nothing before any probe.
 */
@Composable
fun LatencyBadge(latencyMs: Int?, hasResult: Boolean = false) {
    if (latencyMs != null) {
        Text("$latencyMs мс", color = color(y92.f), fontSize = 11.sp)
    } else if (hasResult) {
        Text("—", color = color(y92.i), fontSize = 11.sp)
    }
}

/** The header's button: the whole area answers the click. */
fun Modifier.headerClickable(onClick: s90): Modifier = clickable { onClick.invoke() }

/** One of the app's icons, drawn by IconPainter in a square of the given size, with a stroke a twelfth of it. */
@Composable
fun AppIcon(shape: IconShape, color: Long, size: Float, rotation: Float = 0f, modifier: Modifier? = null) {
    Canvas((modifier ?: Modifier).size(size.dp).rotate(rotation)) {
        IconPainter(size / 12f, shape, color).i(u10(this))
    }
}

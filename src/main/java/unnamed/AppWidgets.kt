/*
 * Draws the screen's small Compose widgets, which are texts, badges, buttons, chips and icons
 * drawn on a Canvas. Every colour comes from the packed longs in y92, converted by color. Icons
 * are drawn by IconPainter and TypeConverter. A null Modifier parameter falls back to a bare
 * Modifier, so callers may pass null.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import com.fenrorio.app.R
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.remember
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The app's small widgets that the lowered screens in AppComposables.kt call through kv; Java sees
// each composable with the composer and the change flags appended.

internal fun color(value: Long) = Color(value.toULong())

/** One line of the status under the connect button: the tunnel's note, a problem or an error. */
@Composable
fun StatusText(text: String, modifier: Modifier?) {
    // The padding comes after the caller's modifier, so the 24 and 4 dp insets apply inside any
    // size or position that the caller set.
    Text(
        text, (modifier ?: Modifier).padding(horizontal = 24.dp, vertical = 4.dp),
        color = color(y92.h), fontSize = 13.sp, textAlign = TextAlign.Center,
    )
}

/** The subscription's message; one about the device limit is framed in the accent colour. */
@Composable
fun MessageCard(text: String, deviceLimit: Boolean) {
    val shape = RoundedCornerShape(14.dp)
    // Modifier order matters here. The first padding spaces the card from its neighbours. The
    // background and the border then draw on the area that remains, and the last 14 dp padding
    // insets the text inside the frame.
    Text(
        text,
        Modifier.padding(horizontal = 24.dp, vertical = 6.dp).background(color(y92.b), shape)
            .border(1.dp, color(if (deviceLimit) y92.d else y92.i), shape).padding(14.dp),
        color = color(y92.g), fontSize = 14.sp, textAlign = TextAlign.Center,
    )
}

/**
 * A probe's latency as the tiles write it: the value in milliseconds, a dash for a probe without a
 * value, and nothing before any probe (hasResult false). A badge composed without hasResult stands
 * for a result.
 */
@Composable
fun LatencyBadge(latencyMs: Int?, hasResult: Boolean = true) {
    // (42, any) shows "42 мс". (null, true) shows a dash. (null, false) composes nothing at all.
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
    // The square is rotated before drawing. IconPainter gets size / 12 as its first argument, for
    // example 2 for a 24 size.
    Canvas((modifier ?: Modifier).size(size.dp).rotate(rotation)) {
        IconPainter(size / 12f, shape, color).i(u10(this))
    }
}

/**
 * The power button: filled with the accent while the tunnel is on, a spinner in place of the icon
 * while the view model is busy.
 */
@Composable
fun PowerButton(status: VpnStateType, busy: Boolean, size: Float, onClick: s90) {
    // Only VpnStateType.on fills the button with the accent colour; every other status keeps the
    // surface colour.
    val on = status == VpnStateType.on
    // The border uses a different test from the fill: only off gets the muted edge. A status that
    // is neither off nor on therefore shows the accent ring on an unfilled button.
    Box(
        Modifier.size(size.dp).clip(CircleShape).background(color(if (on) y92.d else y92.b))
            .border(2.dp, color(if (status == VpnStateType.off) y92.i else y92.d), CircleShape)
            .clickable { onClick.invoke() },
        contentAlignment = Alignment.Center,
    ) {
        // busy wins over status, so the spinner replaces the icon even while the tunnel is on.
        // Both the spinner and the icon take 40% of the button, for example 80 for a 200 button.
        if (busy) {
            CircularProgressIndicator(Modifier.size((size * 0.4f).dp), color = color(y92.d))
        } else {
            AppIcon(IconShape.Power, if (on) y92.a else y92.g, size * 0.4f)
        }
    }
}

/** A chip under the server grid: its icon and label, in the accent colour while selected. */
@Composable
fun ActionChip(icon: IconShape, label: String, selected: Boolean, modifier: Modifier?, onClick: s90) {
    val shape = RoundedCornerShape(14.dp)
    // One tint drives both the icon and the label, so the two change colour together when selected
    // flips.
    val tint = if (selected) y92.d else y92.g
    // The first padding acts as an outer margin. Clipping comes before the background and the
    // click, so the fill and the touch ripple both follow the rounded shape.
    Row(
        (modifier ?: Modifier).padding(4.dp).clip(shape).background(color(y92.b))
            .border(1.dp, color(if (selected) y92.d else y92.i), shape).clickable { onClick.invoke() }
            .padding(horizontal = 12.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppIcon(icon, tint, 16f)
        Text(label, color = color(tint), fontSize = 13.sp, maxLines = 1)
    }
}

/** The header button's icon: the menu's three lines. */
@Composable
fun MenuIcon() {
    Canvas(Modifier.size(20.dp)) {
        val width = size.width
        // The lines sit at a quarter, a half and three quarters of the width, for example y = 5,
        // 10 and 15 in a 20-wide canvas. Each line runs from 15% to 85% across.
        for (line in 1..3) {
            val y = width * line / 4f
            drawLine(color(y92.g), androidx.compose.ui.geometry.Offset(width * 0.15f, y),
                androidx.compose.ui.geometry.Offset(width * 0.85f, y), 2.dp.toPx())
        }
    }
}

/** The app's mark: the three arches of its logo (TypeConverter kind 14), on an accent glow when it glows. */
@Composable
fun AppMark(size: Float, glowing: Boolean, modifier: Modifier?) {
    // remember keeps one TypeConverter across recompositions instead of building a new one each
    // time.
    val logo = remember { TypeConverter(14.toByte()) }
    Canvas((modifier ?: Modifier).size(size.dp)) {
        // The glow is drawn first, so the logo paints over it. It fades from the accent colour at
        // 35% alpha towards transparent.
        if (glowing) drawCircle(Brush.radialGradient(listOf(color(y92.d).copy(alpha = 0.35f), Color.Transparent)))
        logo.invoke(PaintScope(this))
    }
}

/** The footer under the servers: the app's name. */
@Composable
fun AppFooter(modifier: Modifier) {
    // The name is read from resources, so it follows the device's language.
    Text(stringResource(R.string.app_name), modifier, color = color(y92.i), fontSize = 11.sp)
}

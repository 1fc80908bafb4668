// Stand-in: material3's Text as the lowered code calls it (i12.b): the arguments in the order that
// the shrinker kept, with the real Text's defaults mask deciding which ones are left at their
// defaults. Font sizes come as TextUnit bits (a70.s), colours as Color bits.
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Only the low 32 bits, the float, are read and the unit is always sp. Compose's TextUnit keeps
 * its unit in the high bits, so an em size would come through here as sp.
 */
private fun spOf(bits: Long): TextUnit = Float.fromBits(bits.toInt()).sp

private fun alignOf(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    else -> TextAlign.End
}

private fun overflowOf(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

@Composable
fun textBridge(
    text: String,
    modifier: Modifier?,
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    textAlign: Int,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    defaults: Int,
) {
    fun default(bit: Int) = defaults and (1 shl bit) != 0
    Text(
        text = text,
        modifier = if (default(1) || modifier == null) Modifier else modifier,
        color = if (default(2)) Color.Unspecified else Color(color.toULong()),
        fontSize = if (default(4)) TextUnit.Unspecified else spOf(fontSize),
        fontWeight = if (default(6)) null else fontWeight,
        textAlign = if (default(10)) null else alignOf(textAlign),
        lineHeight = if (default(11)) TextUnit.Unspecified else spOf(lineHeight),
        overflow = if (default(12)) TextOverflow.Clip else overflowOf(overflow),
        softWrap = if (default(13)) true else softWrap,
        maxLines = if (default(14)) Int.MAX_VALUE else maxLines,
        minLines = if (default(15)) 1 else minLines,
    )
}

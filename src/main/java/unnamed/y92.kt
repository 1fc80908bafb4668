/*
 * Holds the app's dark palette as packed Compose colour values in long fields that Java callers
 * can read directly through @JvmField.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The app's colours, dark: a the screen, b the sheets, d the accent (selection, current server),
 * e danger (deletions, errors), f a good latency, g the main text, h the secondary text, i muted lines and missing values.
 */
object y92 {
    /**
     * Color.value is the colour's packed 64-bit form, an unsigned ULong. toLong keeps the same
     * bits, so the value can be passed back into Compose unchanged.
     */
    @JvmField val a: Long = Color(0xFF141311).value.toLong()
    @JvmField val b: Long = Color(0xFF1E1C19).value.toLong()
    @JvmField val d: Long = Color(0xFFE8B04B).value.toLong()
    @JvmField val e: Long = Color(0xFFE5534B).value.toLong()
    @JvmField val f: Long = Color(0xFF5BC17A).value.toLong()
    @JvmField val g: Long = Color(0xFFF2EFEA).value.toLong()
    @JvmField val h: Long = Color(0xFFA8A29A).value.toLong()
    @JvmField val i: Long = Color(0xFF4A4640).value.toLong()
}

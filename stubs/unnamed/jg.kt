// Stand-in under the shrinker's name: a Compose horizontal Alignment as the lowered Java code types
// it; it hands every call to the real alignment.
package unnamed

import androidx.compose.ui.Alignment

class jg(@JvmField val real: Alignment.Horizontal) : Alignment.Horizontal by real

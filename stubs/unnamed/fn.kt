// Stand-in under the shrinker's name: a Compose MeasurePolicy as the lowered Java code types it;
// it hands every call to the real policy.
package unnamed

import androidx.compose.ui.layout.MeasurePolicy

class fn(@JvmField val real: MeasurePolicy) : MeasurePolicy by real

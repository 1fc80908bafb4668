// Stand-in under a descriptive name: kotlinx.coroutines' Dispatchers.IO.
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object BackgroundDispatchers {
    val io: CoroutineDispatcher
        get() = Dispatchers.IO
}

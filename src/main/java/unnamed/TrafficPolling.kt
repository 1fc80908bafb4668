/*
 * Starts a polling coroutine on the view model's scope in onStart and cancels it in onStop. The
 * job is stored on the view model, so at most one loop runs at a time.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.fenrorio.app.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// While the activity is started, the tunnel's status and speeds are read every second.
class TrafficPolling(private val activity: MainActivity) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        val viewModel = activity.viewModel
        // A job left over from an earlier start is cancelled first, so two onStart calls never
        // leave two loops running.
        viewModel.trafficJob?.cancel()
        viewModel.trafficJob = viewModel.viewModelScope.launch {
            // Cancelling the job ends the loop either at this check or inside delay, which throws
            // on cancellation.
            while (isActive) {
                viewModel.updateTraffic()
                delay(1000)
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        val viewModel = activity.viewModel
        viewModel.trafficJob?.cancel()
        viewModel.trafficJob = null
    }
}

/*
 * Shows the traffic list or its empty view, and marks the screen ready through screenLiveData on
 * both paths.
 */
package app.usage

import android.view.View
import androidx.transition.TransitionManager
import androidx.transition.AutoTransition
import app.binding.NetworkTrafficBinding
import com.manager.topclean.module.network.NetworkTrafficActivity
import kotlinx.coroutines.delay

internal suspend fun NetworkTrafficActivity.TrafficListUpdater(
    trafficApps: List<UsageSnapshot>,
    maxTrafficValue: Long,
) {
    if (trafficApps.isEmpty()) {
        (binding as NetworkTrafficBinding).emptyView.visibility = View.VISIBLE
        (binding as NetworkTrafficBinding).recyclerView.visibility = View.GONE
        viewModel.screenLiveData.setValue(true)
        return
    }

    (binding as NetworkTrafficBinding).emptyView.visibility = View.GONE
    // Submitting an empty list and pausing 120 ms means the next submit is diffed against an empty
    // list, so every item is inserted anew.
    adapter.submitList(ArrayList())
    delay(120L)
    (binding as NetworkTrafficBinding).recyclerView.visibility = View.VISIBLE
    TransitionManager.beginDelayedTransition((binding as NetworkTrafficBinding).recyclerView, AutoTransition())
    // totalBytes is set before submitting, so rows bound from the new list read the new maximum.
    adapter.totalBytes = maxTrafficValue
    adapter.submitList(trafficApps)
    viewModel.screenLiveData.setValue(true)
}

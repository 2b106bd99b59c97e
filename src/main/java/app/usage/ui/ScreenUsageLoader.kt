/*
 * Shows usage results in the activity's list: an empty result shows the empty view instead;
 * otherwise the adapter is cleared, the list is revealed after 120 ms with an auto transition, and
 * it is refilled sorted by FieldComparator(6).
 */
package app.usage.ui

import android.view.View
import app.binding.ScreenUsageBinding
import app.usage.FieldComparator
import androidx.transition.AutoTransition
import com.manager.topclean.module.usage.screen.ScreenUsageActivity
import androidx.transition.TransitionManager
import kotlinx.coroutines.delay

suspend fun ScreenUsageLoader(p0: List<AppUsageInfo>, activity: ScreenUsageActivity) {
    if (p0.isEmpty()) {
        (activity.binding as ScreenUsageBinding).emptyView.visibility = View.VISIBLE
        (activity.binding as ScreenUsageBinding).usageList.visibility = View.GONE
        return
    }
    (activity.binding as ScreenUsageBinding).emptyView.visibility = View.GONE
    // Clearing here means the later submission inserts every item after the transition has begun.
    activity.adapter.submitList(ArrayList<AppUsageInfo>())

    delay(120L)
    (activity.binding as ScreenUsageBinding).usageList.visibility = View.VISIBLE
    TransitionManager.beginDelayedTransition(
        (activity.binding as ScreenUsageBinding).usageList,
        AutoTransition()
    )
    // totalBytes gets the largest usageTime; for usage times 30, 90 and 45 it becomes 90.
    activity.adapter.totalBytes =
        if (p0.isEmpty()) 0 else {
            var max = p0[0].usageTime
            for (i in p0.drop(1)) {
                if (max < i.usageTime) {
                    max = i.usageTime
                }
            }
            max
        }

    activity.adapter.submitList(
        p0.sortedWith(FieldComparator(6)).toMutableList()
    )
}

/*
 * mode picks the payload: 0 treats it as a tapped AppUsageInfo and calls onItemClick with its
 * package name in a main-thread coroutine, while any other mode treats it as the loaded usage
 * list. For that list it ends the loading state, filters and sorts rows for the selected tab,
 * posts them to showApps and writes three totals.
 */
package app.recent

import androidx.lifecycle.lifecycleScope
import app.binding.RecentAppsBinding
import app.usage.FieldComparator
import com.manager.topclean.module.usage.recent.RecentAppsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecentAppsListener(private val activity: RecentAppsActivity, private val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
        if (mode != 0) {
            invokeState(data as List<AppUsageInfo>?)
        } else {
            val appInfo = data as AppUsageInfo
            activity.lifecycleScope.launch(Dispatchers.Main) {
                activity.onItemClick(appInfo.packageName)
            }
        }
    }

    private fun invokeState(states: List<AppUsageInfo>?) {
        val activity = activity
        (activity.binding as RecentAppsBinding).loadingView.visibility = 8
        (activity.binding as RecentAppsBinding).actionButton.isEnabled = true
        // Tab 1 keeps apps with launches and tab 2 apps with foreground entries, each sorted by
        // its own FieldComparator key; tab 0 keeps all apps; other tabs show nothing.
        val filteredList: MutableList<AppUsageInfo> = when (activity.selectedTab) {
            1 -> states!!.filter { it.launchCount != 0 }
                .sortedWith(FieldComparator(4))
                .toMutableList()

            2 -> states!!.filter { it.foregroundCount != 0 }
                .sortedWith(FieldComparator(5))
                .toMutableList()

            0 -> states!!
                .sortedWith(FieldComparator(3))
                .toMutableList()

            else -> ArrayList()
        }
        activity.lifecycleScope.launch(Dispatchers.Main) {
            RecentAppsActivity.showApps(activity, filteredList)
        }

        val binding = activity.binding as RecentAppsBinding

        // Totals cover the unfiltered list: launch counts 2, 0 and 5 show 7 even though tab 1
        // lists two rows. The list must be non-null.
        val totalLaunches = states!!.sumOf { it.launchCount }
        val launchesValue = totalLaunches.toString()
        binding.launchCountText.text = launchesValue

        val foregroundBinding = activity.binding as RecentAppsBinding
        val totalForegrounds = states.sumOf { it.foregroundCount }
        val foregroundsValue = totalForegrounds.toString()
        foregroundBinding.foregroundCountText.text = foregroundsValue

        val notificationBinding = activity.binding as RecentAppsBinding
        val totalNotifications = states.sumOf { it.notificationCount }
        val notificationsValue = totalNotifications.toString()
        notificationBinding.notificationCountText.text = notificationsValue
    }
}

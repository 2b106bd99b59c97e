package app.recent

import android.view.View
import app.usage.NetworkTrafficCallback
import app.usage.RecentAppsToolkit
import com.manager.topclean.module.usage.recent.RecentAppsActivity

/** Clicks of the recent-apps screen: 0 the period list, 1-3 the tabs 1, 2 and 0. */
class RecentAppsClickListener(private val activity: RecentAppsActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> RecentAppsToolkit.pickPeriod(activity, NetworkTrafficCallback(activity, 2))
            3 -> activity.selectTab(0)
            else -> activity.selectTab(kind)
        }
    }
}

/*
 * actionId picks what invoking returns: 0 opens the home screen, finishes this one and yields
 * Unit; 1 and 2 return the screen's view-model factory and store; any other id returns its default
 * creation extras.
 */
package app.recent

import android.content.Intent
import com.manager.topclean.module.HomeActivity
import com.manager.topclean.module.usage.recent.RecentAppsActivity

class RecentAppsAction(private val activity: RecentAppsActivity, private val actionId: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (actionId) {
            0 -> {
                val activityInstance = activity
                val context = activityInstance.getActivity()
                activityInstance.startActivity(Intent(context, HomeActivity::class.java))
                activityInstance.finish()
                // Passing 0 for both arguments turns off the transition animations.
                activityInstance.overridePendingTransition(0, 0)
                Unit
            }
            1 -> activity.createViewModelFactory()
            2 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}

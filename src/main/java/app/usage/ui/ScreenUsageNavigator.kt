/*
 * Answers one request by kind: 0 opens HomeActivity and finishes this screen with no animation,
 * returning Unit; 1, 2 and others return the view-model factory, store and creation extras.
 */
package app.usage.ui

import android.content.Intent
import com.manager.topclean.module.HomeActivity
import com.manager.topclean.module.usage.screen.ScreenUsageActivity

class ScreenUsageNavigator(val activity: ScreenUsageActivity, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            activity.startActivity(Intent(activity.getActivity(), HomeActivity::class.java))
            activity.finish()
            activity.overridePendingTransition(0, 0)
            Unit
        }

        1 -> activity.createViewModelFactory()
        2 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }

}

/*
 * A no-argument callback whose result is chosen by `index`. Index 0 opens `HomeActivity` and
 * closes this screen. Indices 1, 2 and any other value return the activity's ViewModel factory,
 * store and creation extras respectively.
 */
package app.install

import android.content.Intent
import com.manager.topclean.module.HomeActivity
import com.manager.topclean.module.app.AppManagerActivity

class HomeNavigationAction(
    private val activity: AppManagerActivity,
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val host = activity
        return when (index) {
            0 -> {
                host.startActivity(Intent(activity.getActivity(), HomeActivity::class.java))
                activity.finish()
                // This call comes after `finish()` and passes 0 for both animations, so the switch
                // to the home screen happens with no visible transition.
                activity.overridePendingTransition(0, 0)
            }

            1 -> activity.defaultViewModelProviderFactory
            2 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}

/*
 * Waits half a second, hides the progress spinner, then keeps only the apps that
 * `AppUtils.isPackageInstalled` still reports as installed. It shows the empty-state frame when
 * none remain; otherwise it shows the list and animates the new items in.
 */
package app.install

import android.view.View
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.binding.ProgressListBinding
import app.flow.AppUtils
import com.manager.topclean.module.app.AppManagerActivity
import kotlinx.coroutines.delay
import ui.model.IconInfo

suspend fun AppListLoadingCoroutine(
    activity: AppManagerActivity,
    apps: List<IconInfo>
) {
    delay(500)
    val binding = activity.binding as ProgressListBinding
    binding.progressIndicator.visibility = View.GONE
    // Each item's `title` is the value passed to the installed check.
    val filteredApps = apps.filter { AppUtils.isPackageInstalled(it.title) }.toMutableList()
    if (filteredApps.isEmpty()) {
        binding.frame.setVisibility(View.VISIBLE)
        binding.itemList.setVisibility(View.GONE)
    } else {
        binding.frame.setVisibility(View.GONE)
        // The list is cleared and then refilled after the pause. Because the transition starts
        // before the second `submitList`, `AutoTransition` animates the items appearing rather
        // than swapping them in instantly.
        activity.adapter.submitList(ArrayList<IconInfo>())
        delay(120)
        binding.itemList.setVisibility(View.VISIBLE)
        TransitionManager.beginDelayedTransition(binding.itemList, AutoTransition())
        activity.adapter.submitList(filteredApps)
    }
}

/*
 * Maps an activity result to a reaction picked by kind; the result itself is not read, and a kind
 * with no branch is ignored.
 */
package result

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.manager.topclean.module.app.AppManagerActivity

/** Activity-result callbacks; [kind] picks the body. */
class ResultHandler(private val host: Any, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // For kind 21, giving the LiveData its own value makes it send the same list again to its
        // active observers, which redraws the list. The host must then be an AppManagerActivity,
        // or the cast throws.
        when (kind) {
            // Back from the uninstall dialog: the list shows again, less the apps no longer installed.
            21 -> (host as AppManagerActivity).viewModel.items.let { it.value = it.value }
        }
    }
}

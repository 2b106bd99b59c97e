/*
 * A single callback type whose behaviour is fixed by `index`. For index 0 the argument is one
 * `IconInfo`, and the callback shows a two-button dialog whose confirm button runs
 * `ConfirmLambda(activity, 12, item)`. For any other index the argument is a list, and the
 * callback starts the list-loading coroutine on the main thread.
 */
package app.install

import app.actions.ConfirmLambda
import app.flow.AppUtils
import app.flow.FlagKey
import app.ui.util.UiUtils
import com.manager.topclean.module.app.AppManagerActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.model.IconInfo

class AppListUpdateHandler(
    private val activity: AppManagerActivity,
    private val index: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        when (index) {
            0 -> {
                // If the argument is not an `IconInfo`, this cast throws `ClassCastException`.
                val item = p0 as IconInfo
                UiUtils.showTwoButtonDialog(
                    activity,
                    AppUtils.getLocalizedString(2131952710),
                    FlagKey(
                        AppUtils.getLocalizedString(2131952709),
                        ConfirmLambda(activity, 12, item)
                    ),
                    FlagKey(AppUtils.getLocalizedString(2131951971))
                )
                return Unit
            }

            else -> {
                // The cast is unchecked, so the element types are only checked when the elements
                // are used.
                val apps = p0 as List<IconInfo>
                // `lifecycleScope` cancels the coroutine when the activity is destroyed, so its
                // delays cannot outlive the views they update.
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    AppListLoadingCoroutine(activity, apps)
                }
                return Unit
            }
        }
    }
}

/*
 * A no-argument action for LargeFileCleanerActivity whose behaviour is chosen by kind. Kind 0
 * opens HomeActivity and closes the cleaner screen with no transition animation. Any other kind
 * builds a message dialog, wraps it in a ConfirmLambda, and launches DeleteSelectedFilesCoroutine
 * in the background.
 */
package app.codes

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.actions.ConfirmLambda
import app.flow.AppUtils
import app.usage.ErrorLogHandler
import app.ui.util.UiUtils
import com.manager.topclean.module.HomeActivity
import com.manager.topclean.module.files.LargeFileCleanerActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class CleanerNavigationAction(val activity: LargeFileCleanerActivity, val kind: Int) : Lambda<Unit>(0), Function0<Unit> {

    final override fun invoke() {
        when (kind) {
            0 -> {
                activity.startActivity(Intent(activity.activity, HomeActivity::class.java))
                activity.finish()
                // Passing 0 for both animations after finish() turns off the exit transition, so
                // the switch to HomeActivity is instant.
                activity.overridePendingTransition(0, 0)
            }
            else -> {
                val createMessageDialog = UiUtils.createMessageDialog(activity, AppUtils.getLocalizedString(2131952062))
                val confirm = ConfirmLambda(createMessageDialog, 16, activity)
                val defaultFilter = LargeFileCleanerActivity.DEFAULT_FILTER
                val scope = activity.lifecycleScope
                val dispatcher = Dispatchers.IO
                val handlerKey = CoroutineExceptionHandler.Key
                val errorHandler = ErrorLogHandler(handlerKey, 12)
                // The work runs in the activity's lifecycleScope on the IO dispatcher, so it is
                // cancelled with the screen. Failures it does not catch go to errorHandler, which
                // is registered under CoroutineExceptionHandler.Key.
                scope.launch(dispatcher + errorHandler, block = DeleteSelectedFilesCoroutine(activity, confirm, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}

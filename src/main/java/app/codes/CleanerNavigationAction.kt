package app.codes

import android.content.Intent
import androidx.lifecycle.Z_2
import app.actions.ConfirmLambda
import app.flow.AppUtils
import app.usage.ErrorLogHandler
import app.ui.util.UiUtils
import com.facebook.appevents.o_2
import com.manager.topclean.module.HomeActivity
import com.manager.topclean.module.files.LargeFileCleanerActivity
import kb.G_2
import kb.y_2
import kotlin.jvm.internal.Lambda

class CleanerNavigationAction(val activity: LargeFileCleanerActivity, val kind: Int) : Lambda<Unit>(0), Function0<Unit> {

    final override fun invoke() {
        when (kind) {
            0 -> {
                activity.startActivity(Intent(activity.activity, HomeActivity::class.java))
                activity.finish()
                activity.overridePendingTransition(0, 0)
            }
            else -> {
                val createMessageDialog = UiUtils.createMessageDialog(activity, AppUtils.getLocalizedString(2131952062))
                val confirm = ConfirmLambda(createMessageDialog, 16, activity)
                val defaultFilter = LargeFileCleanerActivity.DEFAULT_FILTER
                val scope = Z_2.f(activity)
                val dispatcher = G_2.b
                val handlerKey = kb.u_2.n
                val errorHandler = ErrorLogHandler(handlerKey, 12)
                y_2.p(scope, o_2.v(dispatcher, errorHandler), null, DeleteSelectedFilesCoroutine(activity, confirm, null), 2)
            }
        }
    }
}

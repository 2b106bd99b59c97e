/*
 * A no-argument action for LargeFileScanActivity that is chosen by kind. Kind 0 opens
 * LargeFileCleanerActivity, finishes the scan screen and returns Unit. Kinds 1, 2 and 3 return the
 * activity's default ViewModel factory, its ViewModelStore and its default creation extras.
 */
package app.codes

import android.content.Intent
import com.manager.topclean.module.files.LargeFileCleanerActivity
import com.manager.topclean.module.files.LargeFileScanActivity
import kotlin.jvm.internal.Lambda

class ScanScreenAction(val activity: LargeFileScanActivity, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {

    final override fun invoke(): Any? {
        when (kind) {
            0 -> {
                activity.startActivity(Intent(activity.activity, LargeFileCleanerActivity::class.java))
                activity.finish()
                return Unit
            }
            1 -> return activity.defaultViewModelProviderFactory
            2 -> return activity.viewModelStore
            else -> return activity.defaultViewModelCreationExtras
        }
    }
}

/*
 * PhotoScanActivity callbacks keyed by kind. Kind 0 opens PhotoCompressorSelectorActivity,
 * finishes the scan screen and returns Unit. Kinds 1, 2 and others return the activity's default
 * ViewModel factory, ViewModelStore and default creation extras.
 */
package jalrivia

import android.content.Intent
import com.manager.topclean.module.compressor.PhotoCompressorSelectorActivity
import com.manager.topclean.module.compressor.PhotoScanActivity

internal class ScanActivityLambda(private val activity: PhotoScanActivity, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val activity = activity
            activity.startActivity(Intent(activity.getActivity(), PhotoCompressorSelectorActivity::class.java))
            activity.finish()
            Unit
        }
        1 -> activity.defaultViewModelProviderFactory
        2 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}

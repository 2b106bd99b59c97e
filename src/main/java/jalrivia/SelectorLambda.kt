/*
 * PhotoCompressorSelectorActivity callbacks keyed by kind. Kind 0 opens HomeActivity and finishes
 * the selector, and overridePendingTransition(0, 0) suppresses the animation. Kinds 1, 2 and
 * others return the ViewModel factory, store and creation extras.
 */
package jalrivia

import android.content.Intent
import com.manager.topclean.module.HomeActivity
import com.manager.topclean.module.compressor.PhotoCompressorSelectorActivity

internal class SelectorLambda(private val activity: PhotoCompressorSelectorActivity, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val activity = activity
            activity.startActivity(Intent(activity.getActivity(), HomeActivity::class.java))
            activity.finish()
            activity.overridePendingTransition(0, 0)
            Unit
        }
        1 -> activity.defaultViewModelProviderFactory
        2 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}

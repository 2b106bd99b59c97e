/*
 * A single callback class whose mode picks its job: mode 0 takes a scan category and refreshes
 * that category's size view plus the total, mode 1 shows a status string, and any other mode
 * launches ScannerPrepareCoroutine to finish the scan screen. The argument's expected type depends
 * on the mode, so a value of the wrong type fails at the cast.
 */
package app.clean.callbacks

import app.binding.ScanStatsBinding
import androidx.lifecycle.lifecycleScope
import com.manager.topclean.module.clean.ScannerPrepareActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.flow.AppUtils
import java.util.ArrayList

class ScanStatsUpdater(
    private val activity: ScannerPrepareActivity,
    private val mode: Int
) : (Any?) -> Unit {

    override operator fun invoke(any: Any?) {
        when (mode) {

            0 -> {
                // A null category or one outside the four listed cases matches no size view in the
                // when below, so only the total text is refreshed.
                val category = any as ScanCategory?
                val all = ArrayList(activity.viewModel.items)

                // The ArrayList copy above means both sums read the same snapshot of items.
                val filtered = ArrayList<ScanItem>()
                for (item in all) {
                    if (item.category == category) {
                        filtered.add(item)
                    }
                }

                // Example: CACHE items of 100 and 250 bytes give 350, which goes to the cache size
                // view.
                var categorySize = 0L
                for (item in filtered) {
                    categorySize += item.size
                }

                when (category) {
                    ScanCategory.CACHE -> {
                        (activity.binding as ScanStatsBinding).cacheSizeView.setSize(categorySize)
                    }

                    ScanCategory.APK -> {
                        (activity.binding as ScanStatsBinding).apkSizeView.setSize(categorySize)
                    }

                    ScanCategory.RESIDUAL -> {
                        (activity.binding as ScanStatsBinding).residualSizeView.setSize(categorySize)
                    }

                    ScanCategory.LOG -> {
                        (activity.binding as ScanStatsBinding).logSizeView.setSize(categorySize)
                    }

                    else -> Unit
                }

                // The total sums every item across all categories, not only the one passed in.
                var totalSize = 0L
                for (item in all) {
                    totalSize += item.size
                }

                (activity.binding as ScanStatsBinding).totalSizeText.text =
                    AppUtils.formatFileSize(totalSize)
            }

            1 -> {
                val status = any as String
                (activity.binding as ScanStatsBinding).statusText.text = status
            }

            else -> {
                val isComplete = any as Boolean

                // The run suspends through its delays, so it is launched on the activity's
                // lifecycle scope on the main dispatcher instead of running inside this call.
                activity.lifecycleScope
                    .launch(Dispatchers.Main) {
                        ScannerPrepareCoroutine(activity).run()
                    }
            }
        }
    }
}

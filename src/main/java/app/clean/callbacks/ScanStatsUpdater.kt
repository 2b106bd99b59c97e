package app.clean.callbacks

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
                val category = any as ScanCategory?
                val all = ArrayList(activity.viewModel.items)

                val filtered = ArrayList<ScanItem>()
                for (item in all) {
                    if (item.category == category) {
                        filtered.add(item)
                    }
                }

                var categorySize = 0L
                for (item in filtered) {
                    categorySize += item.size
                }

                when (category) {
                    ScanCategory.CACHE -> {
                        activity.binding.cacheSizeView.setSize(categorySize)
                    }

                    ScanCategory.APK -> {
                        activity.binding.apkSizeView.setSize(categorySize)
                    }

                    ScanCategory.RESIDUAL -> {
                        activity.binding.residualSizeView.setSize(categorySize)
                    }

                    ScanCategory.LOG -> {
                        activity.binding.logSizeView.setSize(categorySize)
                    }

                    else -> Unit
                }

                var totalSize = 0L
                for (item in all) {
                    totalSize += item.size
                }

                activity.binding.totalSizeText.text =
                    AppUtils.formatFileSize(totalSize)
            }

            1 -> {
                val status = any as String
                activity.binding.statusText.text = status
            }

            else -> {
                val isComplete = any as Boolean

                activity.lifecycleScope
                    .launch(Dispatchers.Main) {
                        ScannerPrepareCoroutine(activity).run()
                    }
            }
        }
    }
}

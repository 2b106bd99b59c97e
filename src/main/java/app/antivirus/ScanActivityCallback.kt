/*
 * Reacts to events from the antivirus scan screen, with the behavior fixed by the caseId given at
 * construction, and the type expected of the argument depends on that case. The error and finish
 * cases cancel the view model's scan job before leaving the screen. The other two cases only
 * refresh text on the activity's binding.
 */
package app.antivirus

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.binding.LottieTextBinding
import app.cleanup.ScanStore
import app.flow.AppUtils
import app.div.parsing.StringDecoder
import com.manager.topclean.R
import com.manager.topclean.module.security.AntivirusErrActivity
import com.manager.topclean.module.security.AntivirusScanActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.model.IconLabelInfo
import ui.model.NamedItem

/*
 * States by caseId:
 *   0 — Scan error: stopping the scan job and opening the error screen with the error code
 *   1 — Setting current file name on the scan name text
 *   2 — Updating the file and app threat counts below the progress bar
 *   else — Scan finished: stopping the scan job and continuing on the main thread
 */
class ScanActivityCallback(
    private val activity: AntivirusScanActivity,
    private val caseId: Int
) : (Any?) -> Any {

    /**
     * Each branch casts arg to the type its case expects, so a mismatched argument throws
     * ClassCastException at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any = when (caseId) {
        0 -> {
            val errorCode = arg as Int
            // Cancels the running scan job, if there is one, before the error screen replaces this
            // one.
            activity.viewModel.scanJob?.cancel()
            val intent = Intent(activity.getActivity(), AntivirusErrActivity::class.java)
            val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // The error code reaches AntivirusErrActivity as an int extra under the decoded key.
            intent.putExtra(key, errorCode)
            activity.startActivity(intent)
            activity.finish()
        }
        1 -> {
            val fileName = arg as String
            val text = (activity.binding as LottieTextBinding).captionText
            val prefix = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // The text is the localized string looked up by numeric id, then the decoded prefix,
            // then the file name, and each call replaces the whole text.
            text.setText(AppUtils.getLocalizedString(2131952483) + prefix + fileName)
        }
        2 -> {
            arg as Boolean
            // With no entries in ScanStore, both counts stay as they are. NamedItem entries, added
            // for files that are not installed apps, go to subtitleText, and IconLabelInfo
            // entries, added for installed apps, go to titleText. Each view changes only when its
            // own list is non-empty.
            if (ScanStore.detectedItems.isNotEmpty()) {
                val riskItems = ScanStore.detectedItems.filterIsInstance<NamedItem>()
                val safeItems = ScanStore.detectedItems.filterIsInstance<IconLabelInfo>()
                if (riskItems.isNotEmpty()) {
                    (activity.binding as LottieTextBinding).subtitleText
                        .setBackgroundResource(R.drawable.bg_green_raduis_8)
                    (activity.binding as LottieTextBinding).subtitleText
                        .setText(riskItems.size.toString())
                }
                if (safeItems.isNotEmpty()) {
                    (activity.binding as LottieTextBinding).titleText
                        .setBackgroundResource(R.drawable.bg_green_raduis_8)
                    (activity.binding as LottieTextBinding).titleText
                        .setText(safeItems.size.toString())
                }
            }
            Unit
        }
        else -> {
            arg as Boolean
            activity.viewModel.scanJob?.cancel()
            // lifecycleScope ties the finish task to the activity's lifecycle, and
            // Dispatchers.Main runs it on the UI thread once the scan job has been cancelled.
            activity.lifecycleScope.launch(
                Dispatchers.Main,
                block = ScanFinishTask(activity, null) as suspend CoroutineScope.() -> Unit
            )
            Unit
        }
    }
}

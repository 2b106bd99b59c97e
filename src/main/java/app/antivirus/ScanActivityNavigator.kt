/*
 * Supplies either the navigation that follows the scan or one of the activity's ViewModel objects
 * (factory, store or creation extras), chosen by caseId. Navigation reads the shared ScanStore
 * result list and passes the view model's file and app counts to the next screen.
 */
package app.antivirus

import android.content.Intent
import app.cleanup.ScanStore
import app.div.parsing.StringDecoder
import com.manager.topclean.module.security.AntivirusRiskActivity
import com.manager.topclean.module.security.AntivirusSafeActivity
import com.manager.topclean.module.security.AntivirusScanActivity

/*
 * States by caseId:
 *   0 — Finishing and navigating to risk or safe screen based on scan result
 *   1 — ViewModel factory
 *   2 — ViewModel store
 *   else — ViewModel creation extras
 */
class ScanActivityNavigator(
    private val activity: AntivirusScanActivity,
    private val caseId: Int
) : () -> Any {

    override fun invoke(): Any = when (caseId) {
        // Any entry in ScanStore.detectedItems leads to the risk screen, and an empty list leads
        // to the safe screen. Both intents carry the same two count extras.
        0 -> {
            if (ScanStore.detectedItems.isNotEmpty()) {
                val intent = Intent(activity.getActivity(), AntivirusRiskActivity::class.java)
                val key1 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                intent.putExtra(key1, activity.viewModel.fileCount)
                val key2 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                intent.putExtra(key2, activity.viewModel.appCount)
                activity.startActivity(intent)
                // Finishing removes the scan screen, so going back does not return to it.
                activity.finish()
            } else {
                val intent = Intent(activity.getActivity(), AntivirusSafeActivity::class.java)
                val key1 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                intent.putExtra(key1, activity.viewModel.fileCount)
                val key2 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                intent.putExtra(key2, activity.viewModel.appCount)
                activity.startActivity(intent)
                activity.finish()
            }
        }
        // The result is typed Any, so the caller must cast it to the type that belongs to this
        // caseId.
        1 -> activity.defaultViewModelProviderFactory
        2 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}

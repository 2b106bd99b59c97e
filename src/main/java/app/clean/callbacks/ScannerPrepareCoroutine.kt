/*
 * Plays the end of the scan screen. The four size rows stop loading in staggered steps, and the
 * status text changes. The shared result groups are then rebuilt from the view model's items.
 * Finally an ad for the scan-result scene is shown with a callback that opens the selector. It
 * suspends and touches views, so its caller launches it on the main dispatcher.
 */
package app.clean.callbacks

import app.binding.ScanStatsBinding
import app.ads2.AdConfigLoader
import app.ads2.AdScene
import com.manager.topclean.module.clean.ScannerPrepareActivity
import kotlinx.coroutines.delay
import app.div.parsing.StringDecoder
import app.flow.AppUtils
import java.util.ArrayList

class ScannerPrepareCoroutine(
    private val activity: ScannerPrepareActivity
) {

    suspend fun run() {

        // finish the size rows one after another

        delay(300)
        (activity.binding as ScanStatsBinding).cacheSizeView.finishLoading()

        delay(300)
        (activity.binding as ScanStatsBinding).apkSizeView.finishLoading()

        delay(300)
        (activity.binding as ScanStatsBinding).residualSizeView.finishLoading()
        (activity.binding as ScanStatsBinding).logSizeView.finishLoading()

        // status text update
        (activity.binding as ScanStatsBinding).statusText.text =
            AppUtils.getLocalizedString(2131952482)

        val all = activity.viewModel.items

        // rebuild the shared group list, one group per non-empty category
        ScanResultHolder.groups.clear()

        // This list order fixes the order of the groups in ScanResultHolder.groups.
        val categories = listOf(
            ScanCategory.CACHE,
            ScanCategory.APK,
            ScanCategory.RESIDUAL,
            ScanCategory.LOG,
        )

        for (category in categories) {

            val filtered = ArrayList<ScanItem>()

            for (item in all) {
                if (item.category == category) {
                    filtered.add(item)
                }
            }

            val items = ArrayList<SelectorRow>(filtered)

            // Empty categories get no group, so a scan with only cache and log items yields two
            // groups.
            if (items.isNotEmpty()) {
                ScanResultHolder.groups.add(
                    CategoryGroup(items, category)
                )
            }
        }

        // The callback runs ScannerPrepareAccessor in mode 0, which starts the selector screen and
        // finishes this activity.
        AdConfigLoader.instance.show(
            activity.activity,
            AdScene.SCAN_RESULT,
            { ScannerPrepareAccessor(activity, 0)() },
            if (activity.isAutoStart)
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }
}

package app.home

import android.content.Intent
import app.clean.PermissionHelper
import app.div.parsing.StringDecoder
import com.manager.topclean.datas.BaseFunction
import com.manager.topclean.datas.FuncAntivirus
import com.manager.topclean.datas.FuncAppManager
import com.manager.topclean.datas.FuncBatteryInfo
import com.manager.topclean.datas.FuncClean
import com.manager.topclean.datas.FuncDeviceInfo
import com.manager.topclean.datas.FuncLargeFile
import com.manager.topclean.datas.FuncNetworkTraffic
import com.manager.topclean.datas.FuncPhotoCompressor
import com.manager.topclean.datas.FuncRecentApps
import com.manager.topclean.datas.FuncScreenUsage
import com.manager.topclean.datas.FuncSpeakerClean
import com.manager.topclean.module.HomeActivity

/**
 * Opens a home tile's screen, as the result screens (DispatchLambda 9, MultiActionCallback 2/5) and the splash
 * route: clean and large files behind the storage gate, network/recent/screen usage behind the usage-access gate.
 * Screens are named by class name so that the home screen runs while a target screen is still out of the build.
 */
class FunctionHandler(private val activity: HomeActivity) {

    fun open(function: BaseFunction) {
        val screen = when (function) {
            FuncClean, FuncLargeFile -> {
                if (!PermissionHelper.hasPermission(activity)) {
                    activity.requestClean(function)
                    return
                }
                if (function == FuncClean) "clean.ScannerPrepareActivity" else "files.LargeFileScanActivity"
            }
            FuncNetworkTraffic, FuncRecentApps, FuncScreenUsage -> {
                if (!app.ads.AppUtils.isAppOpAllowed(activity)) {
                    activity.startActivity(screenIntent("usage.UsagePermissionActivity")
                        .putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), function))
                    return
                }
                when (function) {
                    FuncNetworkTraffic -> "network.NetworkScanActivity"
                    FuncRecentApps -> "usage.recent.RecentScanActivity"
                    else -> "usage.screen.ScreenScanActivity"
                }
            }
            FuncAntivirus -> "security.AntivirusInitActivity"
            FuncBatteryInfo -> "battery.BatteryScanActivity"
            FuncSpeakerClean -> "speaker.SpeakerCleanerActivity"
            FuncPhotoCompressor -> "compressor.PhotoScanActivity"
            FuncAppManager -> "app.AppManagerActivity"
            FuncDeviceInfo -> "app.DeviceInfoActivity"
            else -> return
        }
        activity.startActivity(screenIntent(screen))
    }

    /** Opens the function the splash handed on (after a wake notification). */
    fun openFrom(intent: Intent) {
        intent.getParcelableExtra<BaseFunction>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.let { open(it) }
    }

    private fun screenIntent(screen: String): Intent =
        Intent().setClassName(activity, MODULE + screen)

    companion object {
        const val MODULE = "com.manager.topclean.module."
    }
}

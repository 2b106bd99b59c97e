package app.antivirus

import antivirus.AntivirusViewModel
import app.cleanup.ScanStore
import app.flow.AppUtils
import com.trustlook.sdk.data.b_2
import java.io.File
import ui.model.IconLabelInfo
import ui.model.NamedItem

/*
 * States by caseId:
 *   0 — Processing a scanned file result
 *   else — Processing progress value
 */
class ScanResultCallback(
    private val owner: AntivirusViewModel,
    private val caseId: Int
) : (Any?) -> Any {

    override fun invoke(arg: Any?): Any = when (caseId) {
        0 -> {
            val fileInfo = arg as b_2
            val ignored1 = fileInfo.u
            owner.currentPath.setValue(ignored1)
            val pkgName = fileInfo.v
            var isInstalledApp = false
            if (pkgName.isNotBlank()) {
                if (AppUtils.isPackageInstalled(pkgName)) {
                    if (fileInfo.x >= 6) {
                        virusDetected(fileInfo, pkgName, null)
                    }
                    owner.appCount++
                    isInstalledApp = true
                }
            }
            if (!isInstalledApp) {
                if (fileInfo.x >= 6) {
                    virusDetected(fileInfo, "", File(fileInfo.u).name)
                }
                owner.fileCount++
            }
            Unit
        }
        else -> {
            val progress = (arg as Number).toInt()
            owner.progress.setValue(progress)
            Unit
        }
    }

    /*
     * virusDetected — Add a detected threat to the global scan result list
     *   fileInfo : scan result of the threat
     *   pkgName  : Android package name of the installed app, or empty string for a file
     *   fileName : File name of the suspicious apk, or null for an installed app
     */
    private fun virusDetected(fileInfo: b_2, pkgName: String, fileName: String?) {
        val items = ScanStore.detectedItems
        if (fileName == null) {
            val entry: Any = IconLabelInfo(
                icon        = AppUtils.getAppIcon(pkgName),
                title       = pkgName,
                subtitle    = fileInfo.A ?: "",
                summary     = AppUtils.getAppLabel(pkgName),
                count       = fileInfo.x
            )
            items.add(entry)
        } else {
            val entry: Any = NamedItem(
                position = fileInfo.x,
                url      = fileInfo.u,
                label    = fileInfo.A ?: "",
                name     = fileName
            )
            items.add(entry)
        }
        AppUtils.logErrorDefault(items.last().toString())
        owner.threatFound.setValue(true)
    }
}

package app.antivirus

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
    private val owner: ScanResultOwner,
    private val caseId: Int
) : (Any?) -> Any {

    override fun invoke(arg: Any?): Any = when (caseId) {
        0 -> {
            val fileInfo = arg as b_2
            val ignored1 = fileInfo.u
            owner.currentPath.f(ignored1)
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
            owner.progress.f(progress)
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
                pkgName     = pkgName,
                packageName = fileInfo.A ?: "",
                name        = AppUtils.getAppLabel(pkgName),
                virusId     = fileInfo.x
            )
            items.add(entry)
        } else {
            val entry: Any = NamedItem(
                virusId  = fileInfo.x,
                path     = fileInfo.u,
                virusName= fileInfo.A ?: "",
                fileName = fileName
            )
            items.add(entry)
        }
        AppUtils.logErrorDefault(Oa.i_2.n0(items).toString())
        owner.threatFound.f(true)
    }
}

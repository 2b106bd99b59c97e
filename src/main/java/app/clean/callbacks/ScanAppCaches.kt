/*
 * Finds how much external cache each installed package uses, keeps the packages with a positive
 * size other than this app, sorts them, and adds them to the clean adapter's first group. The size
 * reads run on whatever dispatcher the caller uses; only the UI changes switch to the Main thread.
 * If no package qualifies, startScan(false) runs instead.
 */
package app.clean.callbacks

import android.app.usage.StorageStatsManager
import android.content.pm.PackageInfo
import android.os.Process
import android.os.storage.StorageManager
import androidx.core.view.isVisible
import app.binding.AdapterListBinding
import app.cleanup.ScanStore
import app.flow.AppUtils
import app.usage.FieldComparator
import com.manager.topclean.module.clean.CleanSelectorActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Scans application cache files (external cache via StorageStatsManager). */
internal suspend fun CleanSelectorActivity.scanAppCaches(storageStatsManager: StorageStatsManager?) {
    val items: MutableList<CleanItem> = mutableListOf()
    val packages = applicationContext.packageManager.getInstalledPackages(0)
    packages.forEach { packageInfo: PackageInfo ->
        val packageName = packageInfo.packageName
        // A null storageStatsManager or null stats gives 0, so the package is dropped by the size
        // check below.
        val externalCacheSize = storageStatsManager?.queryStatsForPackage(
            StorageManager.UUID_DEFAULT,
            packageName,
            Process.myUserHandle(),
        )?.externalCacheBytes ?: 0L
        // Keep the own manager's cache out of the list.
        if (!packageName.isBlank() && packageName != ScanStore.app().packageName &&
            externalCacheSize > 0L
        ) {
            items.add(
                CleanItem(
                    appName = AppUtils.getAppLabel(packageName),
                    fileSize = externalCacheSize,
                    packageName = packageName,
                    icon = AppUtils.getAppIcon(packageName),
                ),
            )
        }
    }
    // With zero or one item there is nothing to order, so the sort is skipped.
    if (items.size > 1) {
        items.sortWith(
            FieldComparator(16),
        )
    }
    withContext(Dispatchers.Main) {
        (binding as AdapterListBinding).apply {
            titleText.isVisible = true
        }
        if (items.isNotEmpty()) {
            // Items are added only when the first adapter entry is a CategoryGroup. That first
            // entry is collapsed and selected in either case.
            val group = cleanAdapter.items.firstOrNull() as? CategoryGroup
            group?.items?.addAll(items)
            val groupItem = cleanAdapter.items.firstOrNull()
            groupItem?.expanded = false
            groupItem?.selected = true
            // Only position 0 is redrawn. updateSelectedSize then recomputes the total now that
            // the group is selected.
            cleanAdapter.notifyItemChanged(0)
            updateSelectedSize()
        } else {
            // An empty result hands control to startScan(false) and changes no group.
            startScan(false)
        }
    }
}

/*
 * Builds the list of user-installed apps, leaving out blank package names, system apps, trusted
 * packages and this app itself, and posts the result to `loader.items`. Each app's size comes from
 * `StorageStatsManager`, but only when the app-op check passes on Android O or later; otherwise
 * the size is 0. The list is sorted with `FieldComparator(15)` only when that same check passes.
 */
package app.install

import android.app.usage.StorageStatsManager
import android.os.Process
import android.os.storage.StorageManager
import app.cleanup.ScanStore
import app.flow.AppUtils
import app.usage.FieldComparator
import kotlinx.coroutines.CoroutineScope
import ui.model.IconInfo
import util.AppManagerViewModel

class InstalledAppsCollector(
    private val loader: AppManagerViewModel,
) {
    fun collect(scope: CoroutineScope) {
        // The check is computed once and gates both the size query and the sorting.
        val appOpAllowed = app.ads.AppUtils.isAppOpAllowed(ScanStore.appContext())

        val pm = ScanStore.appContext().packageManager
        val appsList = mutableListOf<IconInfo>()

        for (pkg in pm.getInstalledPackages(0)) {
            val packageName = pkg.packageName
            if (
                packageName.isBlank() ||
                AppUtils.isSystemApp(packageName) ||
                AppUtils.isTrustedPackage(packageName) ||
                packageName == ScanStore.appContext().packageName
            ) {
                continue
            }

            // Apps whose details can't be read are left out.
            runCatching {
                val icon = AppUtils.getAppIcon(packageName)
                val label = AppUtils.getAppLabel(packageName)
                val firstInstallTime = pkg.firstInstallTime

                val sizeBytes = if (appOpAllowed && AppUtils.isAtLeastO()) {
                    // If no stats manager is available, `stats` is null and the size falls back to
                    // 0.
                    val statsManager = loader.statsManager.value as StorageStatsManager?
                    val stats = statsManager?.queryStatsForPackage(
                        StorageManager.UUID_DEFAULT,
                        packageName,
                        Process.myUserHandle()
                    )
                    // The total is cache plus app plus data bytes. For example, 10 MB of cache, 50
                    // MB of app code and 5 MB of data give 65 MB.
                    if (stats != null) stats.getCacheBytes() + stats.getAppBytes() + stats.getDataBytes()
                    else 0L
                } else {
                    0L
                }

                appsList.add(IconInfo(icon, packageName, label, firstInstallTime, sizeBytes))
            }
        }

        // Without permission every size is 0, so the list keeps the order returned by
        // `getInstalledPackages`.
        val finalApps = if (appOpAllowed)
            appsList.sortedWith(FieldComparator(15)).toMutableList()
        else
            appsList

        // `postValue` can be called off the main thread; observers receive the list on the main
        // thread.
        loader.items.postValue(finalApps)
    }
}

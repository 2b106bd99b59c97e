/*
 * Builds per-app network usage for a time range and posts it to the view model. Wi-Fi and mobile
 * byte counts per uid are merged into one table, then each uid is mapped to its packages and
 * labels, and uids without a resolvable package are dropped. The calling app's own entry is
 * filtered out before the list goes to networkLiveData, while any thrown error instead posts true
 * to screenLiveData.
 */
package app.usage

import android.util.SparseArray
import android.util.SparseLongArray
import app.flow.AppUtils
import app.netstats.NetworkUsageHelper
import app.cleanup.ScanStore.appContext

internal suspend fun collectNetworkUsage(
    viewModel: UsageViewModel,
    range: Pair<Long, Long>
) {
    val snapshots = ArrayList<UsageSnapshot>()

    try {
        // The manager may be null here and is passed to the helper as is.
        val networkManager = viewModel.statsManager.value as android.app.usage.NetworkStatsManager?

        val wifiUsage: SparseLongArray =
            NetworkUsageHelper.queryUidUsage(networkManager, 1, range)

        val mobileUsage: SparseLongArray =
            NetworkUsageHelper.queryUidUsage(networkManager, 0, range)

        // Per uid: first = Wi-Fi bytes, second = mobile bytes
        val usage = SparseArray<Pair<Long, Long>>()

        for (i in 0 until wifiUsage.size()) {
            val uid = wifiUsage.keyAt(i)
            val wifi = wifiUsage.valueAt(i)
            usage.put(uid, Pair(wifi, 0L))
        }

        for (i in 0 until mobileUsage.size()) {
            val uid = mobileUsage.keyAt(i)
            val mobile = mobileUsage.valueAt(i)

            // A uid seen only on mobile gets zero Wi-Fi bytes; otherwise the Wi-Fi count from the
            // first loop is kept and the mobile count replaces its zero.
            if (usage.indexOfKey(uid) < 0) {
                usage.put(uid, Pair(0L, mobile))
            } else {
                val wifi = usage.get(uid)
                usage.put(uid, Pair(wifi.first, mobile))
            }
        }

        for (i in 0 until usage.size()) {
            val uid = usage.keyAt(i)
            val info = usage.valueAt(i)

            // getPackagesForUid can return null, in which case this uid yields no packages and no
            // snapshot.
            val packageNames = appContext().packageManager.getPackagesForUid(uid)

            val appNames = ArrayList<String>()
            val packages = ArrayList<String>()

            if (packageNames != null && packageNames.isNotEmpty()) {
                for (packageName in packageNames) {

                    // Packages that can't be resolved are skipped
                    runCatching {
                        val packageInfo = appContext().packageManager.getPackageInfo(packageName, 0)
                        val packagePackageName = packageInfo.applicationInfo.packageName

                        packages.add(packagePackageName)

                        val packageName = packageInfo.applicationInfo.loadLabel(
                            appContext().packageManager
                        ).toString()

                        appNames.add(packageName)
                    }

                }
            }

            if (appNames.isNotEmpty() && packages.isNotEmpty()) {
                // The total is Wi-Fi plus mobile, e.g. 300 and 200 bytes give 500.
                val size = info.first + info.second
                val firstPackage = packages.firstOrNull()
                val icon = firstPackage?.let { AppUtils.getAppIcon(it) }

                snapshots.add(
                    UsageSnapshot(
                        appNames,
                        packages,
                        size,
                        info.first,
                        info.second,
                        icon
                    )
                )
            }
        }

        val filteredSnapshots = ArrayList<UsageSnapshot>()

        for (snapshot in snapshots) {
            // Only the first package is compared, so a snapshot listing this app's package later
            // in a shared uid is kept.
            if (appContext().packageName != snapshot.services.firstOrNull()) {
                filteredSnapshots.add(snapshot)
            }
        }

        viewModel.networkLiveData.postValue(filteredSnapshots.toList())

    } catch (error: Throwable) {
        // On failure no usage list is posted.
        viewModel.screenLiveData.postValue(true)
    }
}

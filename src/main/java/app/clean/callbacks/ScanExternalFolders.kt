/*
 * Measures a folder for each installed package on shared external storage and lists the packages
 * whose folder has a positive size. The folder path comes from filling the package name into a
 * template built from the storage root and decoded strings. When the storage state does not equal
 * a decoded expected value, the function returns through startScan(false) before reading any file.
 * Otherwise it filters, sorts and delivers results to the first adapter group on the Main thread,
 * as the cache scan does.
 */
package app.clean.callbacks

import android.content.pm.PackageInfo
import android.os.Environment
import androidx.core.view.isVisible
import app.binding.AdapterListBinding
import app.cleanup.ScanStore
import app.div.parsing.StringDecoder
import app.flow.AppUtils
import app.usage.FieldComparator
import com.manager.topclean.module.clean.CleanSelectorActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Scans a folder per installed package on the external storage via raw file access
 * and lists the packages whose folder holds data.
 */
internal suspend fun CleanSelectorActivity.scanExternalFolders() {
    // Checking the state first means no directory is walked when storage is not in the expected
    // state.
    val hasExpectedState = Environment.getExternalStorageState().equals(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    )
    if (hasExpectedState.not()) {
        return startScan(false)
    }

    // Format template; each package name is filled in below.
    val pathTemplate = File(
        Environment.getExternalStorageDirectory().absolutePath +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    ).absolutePath + StringDecoder.decode(byteArrayOf(), byteArrayOf())

    val items: MutableList<CleanItem> = mutableListOf()
    val packages = applicationContext.packageManager.getInstalledPackages(0)

    packages.forEach { packageInfo: PackageInfo ->
        val path = String.format(pathTemplate, packageInfo.packageName)

        // The size is measured before the blank-name and own-package checks, so every package's
        // folder is read. Only a positive total is listed.
        val externalStorageUsage = CleanSelectorActivity.getDirectorySize(File(path))
        val packageName = packageInfo.packageName
        // Skip this app's own package.
        if (packageName.isBlank().not() &&
            packageName != ScanStore.app().packageName &&
            externalStorageUsage > 0L
        ) {
            // Unlike cache items, each entry carries the measured folder path along with its size.
            items.add(
                CleanItem(
                    appName = AppUtils.getAppLabel(packageName),
                    filePath = path,
                    icon = AppUtils.getAppIcon(packageName),
                    fileSize = externalStorageUsage,
                    packageName = packageName,
                ),
            )
        }
    }

    if (items.size > 1) {
        // This scan sorts with FieldComparator(18), while the cache scan uses 16.
        items.sortWith(FieldComparator(18))
    }

    withContext(Dispatchers.Main) {
        (binding as AdapterListBinding).apply {
            titleText.isVisible = true
        }
        // The first group gets the items and is collapsed and selected. If nothing was found,
        // startScan(false) moves on.
        if (items.isNotEmpty()) {
            val group = cleanAdapter.items.firstOrNull() as? CategoryGroup
            group?.items?.addAll(items)
            val groupItem = cleanAdapter.items.firstOrNull()
            groupItem?.expanded = false
            groupItem?.selected = true
            cleanAdapter.notifyItemChanged(0)
            updateSelectedSize()
        } else {
            startScan(false)
        }
    }
}

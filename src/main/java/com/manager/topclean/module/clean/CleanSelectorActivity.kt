/*
 * Lets the user pick scanned junk to clean. It copies the category groups from ScanResultHolder,
 * puts an empty ALL header on top and shows them through SelectorState, whose category and item
 * callbacks are CleanSelectorAction selectors 3 and 5. updateSelectedSize sums the selected rows
 * into the footer and enables the title button only when something is selected, so it must run
 * after cleanAdapter is set. checkStorageAccess chooses, from the platform's storage support and
 * granted access, between calling startScan and running one of three scans on the IO dispatcher.
 * openCompletedScreen moves on to CleanCompletedActivity.
 */
package com.manager.topclean.module.clean

import app.ui.list.SelectorState
import android.app.usage.StorageStatsManager
import android.content.Intent
import androidx.documentfile.provider.DocumentFile
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.clean.PermissionActivity
import app.clean.callbacks.CategoryGroup
import app.clean.callbacks.ScanResultHolder
import app.clean.callbacks.CleanSelectorAction
import app.clean.callbacks.CleanSelectorRefresher
import app.clean.callbacks.CleanSelectorResultCallback
import app.clean.callbacks.CleanSelectorSuspendLambda
import app.clean.callbacks.scanExternalFolders
import app.clean.callbacks.ScanCategory
import app.clean.callbacks.ScanItem
import app.clean.callbacks.CleanItem
import app.clean.callbacks.scanSafDocuments
import app.clean.callbacks.SelectorRow
import app.clean.callbacks.scanAppCaches
import com.manager.topclean.R
import app.cleanup.ScanStore
import app.binding.AdapterListBinding
import app.div.parsing.StringDecoder
import dialogs.DialogUtils
import app.usage.ErrorLogHandler
import app.ads.AppUtils as AdUtils
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.click.ClickDispatcher
import app.config.EventLogger
import app.flow.AppUtils
import utils.DialogButton
import app.flow.UsageTracker

class CleanSelectorActivity : PermissionActivity() {

    /**
     * Assigned in setupContent. updateSelectedSize reads it, so calling that method earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cleanAdapter: SelectorState
    val adsEnabled: Boolean by lazy { CleanSelectorAction(this, 6)() as Boolean }

    /**
     * Both launchers are registered as property initializers during construction, which the
     * Activity Result API requires before the activity is started. Their results go to
     * CleanSelectorResultCallback with selectors 0 and 1.
     */
    val storagePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CleanSelectorResultCallback(this, 0)
    )
    val usageAccessLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CleanSelectorResultCallback(this, 1)
    )

    companion object {
        const val DEFAULT_INDEX = 0

        // Adds file lengths depth-first over all subdirectories. listFiles returns null for a path
        // that is not a readable directory, which gives 0. Example: a folder holding a 100-byte
        // file and a subfolder with one 50-byte file returns 150.
        fun getDirectorySize(directory: File): Long {
            var size: Long = 0
            val files = directory.listFiles()
            if (files == null || files.isEmpty()) {
                return size
            }
            for (file in files) {
                val len = if (file.isDirectory()) {
                    getDirectorySize(file)
                } else {
                    file.length()
                }
                size += len
            }
            return size
        }

        // Same recursion over a DocumentFile tree. Its listFiles returns an array, so only the
        // empty case is checked. A directory contributes the sum of its children, not its own
        // length.
        fun getDocumentSize(documentFile: DocumentFile): Long {
            var size: Long = 0
            val files = documentFile.listFiles()
            if (files.isEmpty()) {
                return size
            }
            for (file in files) {
                val len = if (file.isDirectory) {
                    getDocumentSize(file)
                } else {
                    file.length()
                }
                size += len
            }
            return size
        }
    }

    override fun createBinding(): ViewBinding = AdapterListBinding.inflate(layoutInflater)

    override fun initViews() {
        (binding as AdapterListBinding).titleText.setOnClickListener(
            ClickDispatcher(this, 24)
        )
    }

    override fun setupContent() {
        AppUtils.applyEdgeInsets(
            (binding as AdapterListBinding).adapterHolder.root,
            this,
            isTransparentStatus = false
        )
        titleView.setText(AppUtils.getString(R.string.scan_junk))

        // This is a copy, so inserting the header below does not change ScanResultHolder.groups
        // itself.
        val allCategories = ArrayList(ScanResultHolder.groups)
        // Empty header group placed above the regular categories
        val superCleanCategory = CategoryGroup(
            items = ArrayList(),
            category = ScanCategory.ALL
        ).apply {
            selected = false
            expanded = true
        }
        allCategories.add(0, superCleanCategory)

        cleanAdapter = SelectorState(
            activity = activity,
            initialGroups = allCategories,
            onCategoryChecked = CleanSelectorAction(this, 3),
            onItemClick = CleanSelectorAction(this, 5)
        )

        (binding as AdapterListBinding).itemList.itemAnimator = null
        (binding as AdapterListBinding).itemList.adapter = cleanAdapter

        // Must come after the adapter is created, since it reads cleanAdapter.items.
        updateSelectedSize()
        checkStorageAccess()

        EventLogger.logEvent(
            if (adsEnabled) StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) else StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )

    }

    /**
     * Relaunches this activity in a new, cleared task so the new instance runs setupContent and
     * checkStorageAccess again. This instance does not call finish itself.
     */
    override fun onPermissionGranted() {
        EventLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val intent = Intent(activity, CleanSelectorActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    /**
     * isAds is handed to CleanSelectorSuspendLambda, which runs on the main dispatcher and is
     * cancelled with the activity's lifecycle.
     */
    fun startScan(isAds: Boolean) {
        lifecycleScope.launch(
            Dispatchers.Main,
            block = CleanSelectorSuspendLambda(isAds, this)
        )
    }

    /**
     * Passes adsEnabled as an extra and finishes, so back from the completed screen does not
     * return here.
     */
    fun openCompletedScreen() {
        val intent =
            Intent(activity, CleanCompletedActivity::class.java).apply {
                putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), adsEnabled)
            }

        startActivity(intent)
        finish()
    }

    fun updateSelectedSize() {
        val checkedItems: MutableList<SelectorRow> = mutableListOf<SelectorRow>()
        // Only CategoryGroup entries are read, and only their items' own selected flags count; a
        // group's selected flag is not consulted. Example: selected ScanItems of 1000 and 500
        // bytes plus one unselected item give 1500. formatSize renders that for the footer, and
        // the title button is enabled.
        val selectedGroups = cleanAdapter.items.filterIsInstance<CategoryGroup>()
        selectedGroups.forEach({ group ->
            checkedItems.addAll(
                group.items
                    .filter { it.selected }
            )
        })
        checkedItems.sumOf {
            // Rows that are neither ScanItem nor CleanItem count as 0 bytes but still make the
            // list non-empty, which enables the button.
            when (it) {
                is ScanItem -> it.size

                is CleanItem -> it.size

                else -> 0L
            }
        }.also { size ->
            (binding as AdapterListBinding).footerText.text =
                AppUtils.formatSize(size)
            (binding as AdapterListBinding).titleText.isEnabled =
                checkedItems.isNotEmpty()
        }
    }

    fun checkStorageAccess() {
        // The refresher is launched on the main dispatcher before any branch is chosen, so it is
        // started whichever scan path follows.
        lifecycleScope.launch(
            Dispatchers.Main,
            block = CleanSelectorRefresher(this)
        )

        // Decision order: without the app-op grant, startScan(true) runs. Otherwise, if
        // lastCleanTime is within 300000 ms, startScan(false) runs; failing both, a cache scan
        // runs. Example: a stored time 120000 ms ago gives 120000 < 300000, so startScan(false)
        // runs.
        if (AppUtils.supportsStorageStats()) {
            if (AdUtils.isAppOpAllowed(activity).not()) {
                startScan(true)
            } else if (System.currentTimeMillis() - UsageTracker.lastCleanTime < 300000L) {
                // Less than five minutes since the stored time
                startScan(false)
            } else {
                // The as? cast yields null if the service is not a StorageStatsManager, and
                // scanAppCaches receives that null as it is.
                val manager = ScanStore.appContext().getSystemService(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                ) as? StorageStatsManager
                // Each IO scan carries its own ErrorLogHandler, so an uncaught exception from the
                // scan is passed to that handler instead of propagating as a crash.
                lifecycleScope.launch(
                    Dispatchers.IO + ErrorLogHandler(CoroutineExceptionHandler.Key, 7)
                ) { scanAppCaches(manager) }
            }

        } else if (AppUtils.requiresStoragePermission()) {
            // Without any persisted URI permission, the SAF scan is skipped and startScan(true)
            // runs instead.
            if (AdUtils.hasPersistedUriPermissions().not()) {
                startScan(true)
            } else {
                lifecycleScope.launch(
                    Dispatchers.IO + ErrorLogHandler(CoroutineExceptionHandler.Key, 8)
                ) { scanSafDocuments() }
            }
        } else {
            // Used when neither the storage-stats path nor the storage-permission path applies.
            lifecycleScope.launch(
                Dispatchers.IO + ErrorLogHandler(CoroutineExceptionHandler.Key, 9)
            ) { scanExternalFolders() }
        }
    }

    override fun onBackAction() {
        // Back does not leave the screen directly; the dialog buttons run CleanSelectorAction
        // selectors 0 and 2. Locale.ROOT keeps the upper-casing of the button labels independent
        // of the device language.
        DialogUtils.showDialog(
            context = this,
            title = AppUtils.getString(R.string.missing_permission),
            message = AppUtils.getString(R.string.manage_usage_description),
            positiveButton = DialogButton(
                text = AppUtils.getString(R.string.scan_junk)
                    .uppercase(Locale.ROOT),
                onClick = CleanSelectorAction(this, 0)
            ),
            negativeButton = DialogButton(
                text = AppUtils.getString(R.string.cancel)
                    .uppercase(Locale.ROOT),
                onClick = CleanSelectorAction(this, 2)
            )
        )
    }
}

/*
 * Lists the large files held in ScanStore after filtering and sorting, and tracks which of them
 * are selected along with their total size. createBinding inflates the layout and checks every
 * required child view. setupContent sets up the RecyclerView adapter and runs the first
 * applyFilters pass; later passes are driven by the filterType, sizeFilter and ageFilter fields.
 * applyFilters and updateSelectedSize share selectedFiles and each ScanStore file's selected flag,
 * so every filter pass starts with nothing selected. titleText is enabled and labelled from the
 * current selection.
 */
package com.manager.topclean.module.files

import app.config.EventLogger
import app.ui.files.FileListAdapter
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.clean.BaseActivity
import app.cleaner.ui.DispatchLambda
import com.manager.topclean.datas.FileInfo
import app.usage.FieldComparator
import app.cleanup.ScanStore
import app.binding.SettingsBinding
import app.analytics.RootBinding
import app.codes.CleanerNavigationAction
import app.codes.CodeTable
import app.codes.StringListProvider
import app.codes.SelectionHandler
import app.codes.LargeFileClickListener
import app.div.parsing.StringDecoder
import app.flow.AppUtils
import androidx.viewbinding.ViewBindings

class LargeFileCleanerActivity : BaseActivity() {

    companion object {
        /**
         * Matches the value 0 that applyFilters treats as no restriction for all three filter
         * fields.
         */
        const val DEFAULT_FILTER = 0
    }

    /**
     * Any value other than 0 to 6 falls to the else branch in applyFilters, which keeps only type
     * 16.
     */
    var filterType = 0
    /**
     * 0, or any value outside 1 to 4, applies no size limit.
     */
    var sizeFilter = 0
    /**
     * 0, or any value outside 1 to 5, applies no age limit.
     */
    var ageFilter = 0

    lateinit var adapter: FileListAdapter
    /**
     * applyFilters empties this list and clears every file's selected flag at the same time, so
     * the two are reset together.
     */
    @JvmField
    val selectedFiles = ArrayList<FileInfo>()

    /**
     * Each of these three is computed from its StringListProvider initializer on first access of
     * value, then cached.
     */
    val deferredFileTypes = lazy(StringListProvider.mediaPermissions)
    val deferredSizeRanges = lazy(StringListProvider.otherPermissions)
    val deferredAgeRanges = lazy(StringListProvider.storagePermissions)

    override fun createBinding(): SettingsBinding {
        // Inflated without a parent. Each required child is looked up in turn, and any missing one
        // leaves the block and ends in a throw.
        val view = layoutInflater.inflate(2131558445, null, false)
        // id always holds the view currently being looked up, so after return@missing the
        // exception names that view's resource.
        var id = 2131362323
        run missing@{
            val firstIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@missing
            id = 2131362324
            val secondIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@missing
            id = 2131362325
            val thirdIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@missing
            id = 2131362409
            val cleanButton = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
            id = 2131362420
            val firstFilter = ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) ?: return@missing
            id = 2131362424
            val secondFilter = ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) ?: return@missing
            id = 2131362426
            val thirdFilter = ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) ?: return@missing
            id = 2131362930
            val headerView = ViewBindings.findChildViewById<View>(view, id) ?: return@missing
            // The header's own two children must exist before RootBinding binds it. A miss here
            // reports headerChildId, resolved through the header's resources.
            var headerChildId = 2131363559
            if (ViewBindings.findChildViewById<AppCompatImageView>(headerView, headerChildId) != null) {
                headerChildId = 2131363561
                if (ViewBindings.findChildViewById<AppCompatTextView>(headerView, headerChildId) != null) {
                    val header = RootBinding.bind(headerView)
                    id = 2131362942
                    val emptyView = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@missing
                    id = 2131362955
                    // This ConstraintLayout must be present but is not passed to SettingsBinding.
                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) == null) return@missing
                    id = 2131363360
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@missing
                    id = 2131363530
                    val firstLabel = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                    id = 2131363531
                    val secondLabel = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                    id = 2131363533
                    val thirdLabel = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@missing
                    return SettingsBinding(
                        view as ConstraintLayout, firstIcon, secondIcon, thirdIcon, cleanButton,
                        firstFilter, secondFilter, thirdFilter, header, emptyView, recyclerView,
                        firstLabel, secondLabel, thirdLabel
                    )
                }
            }
            val resourceName = headerView.resources.getResourceName(headerChildId)
            throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
        }
        // Reached only through return@missing. The decoded prefix is joined with the missing
        // view's resource name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /**
     * The four listeners share one class and differ only by the index 0 to 3.
     */
    override fun initViews() = with(binding as SettingsBinding) {
        rowC.setOnClickListener(LargeFileClickListener(this@LargeFileCleanerActivity, 0))
        rowA.setOnClickListener(LargeFileClickListener(this@LargeFileCleanerActivity, 1))
        rowB.setOnClickListener(LargeFileClickListener(this@LargeFileCleanerActivity, 2))
        titleText.setOnClickListener(LargeFileClickListener(this@LargeFileCleanerActivity, 3))
    }

    override fun setupContent() {
        AppUtils.applyEdgeInsets((binding as SettingsBinding).headerBinding.root as ConstraintLayout, this, true)
        titleView.setText(AppUtils.getString(2131952217))

        // Must be assigned before applyFilters, which reads adapter.extra; reading the lateinit
        // field earlier throws.
        adapter = FileListAdapter(this, DispatchLambda(this, 12), SelectionHandler(this, 0))

        (binding as SettingsBinding).itemList.itemAnimator = null
        (binding as SettingsBinding).itemList.setHasFixedSize(true)
        (binding as SettingsBinding).itemList.adapter = adapter

        // All filter fields are still 0 here, so every scanned file is listed, sorted.
        applyFilters()

        EventLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Enabled only while something is selected. For example, files of 30,000,000 and 70,000,000
     * bytes give 100,000,000, which is formatted and appended to the label.
     */
    fun updateSelectedSize() {
        (binding as SettingsBinding).titleText.isEnabled = selectedFiles.isNotEmpty()
        if (selectedFiles.isNotEmpty()) {
            // The fold starts at 0L, so the sum stays a Long even for many multi-gigabyte files.
            val size = selectedFiles.fold(0L) { total, file -> total + file.size }
            (binding as SettingsBinding).titleText.text = "${AppUtils.getString(2131952060)} ${AppUtils.formatFileSize(size)}"
        } else {
            (binding as SettingsBinding).titleText.text = AppUtils.getString(2131952060)
        }
    }

    fun applyFilters() {
        // Clears the flag on every scanned file, not only on those shown, so no hidden file stays
        // selected after the filter changes.
        ScanStore.files.forEach { it.selected = false }
        selectedFiles.clear()

        // Each when below narrows the previous result, so the filters combine in the order type,
        // then size, then age.
        var filtered: List<FileInfo> = ScanStore.files

        filtered = when (filterType) {
            0 -> filtered
            1 -> filtered.filter { it.type == 9 }
            2 -> filtered.filter { it.type == 12 }
            3 -> filtered.filter { it.type == 2 }
            // types listed in the first ten entries of the group table
            4 -> filtered.filter { item -> (0 until 10).any { CodeTable.codeValues[it] == item.type } }
            5 -> filtered.filter { it.type == 5 }
            6 -> filtered.filter { it.type == 1 }
            else -> filtered.filter { it.type == 16 }
        }

        // minimum size: 20, 50, 100 or 500 MB
        filtered = when (sizeFilter) {
            // Sizes compare in decimal bytes. A 60,000,000-byte file passes sizeFilter 1 and 2 but
            // not 3.
            1 -> filtered.filter { it.size >= 20_000_000 }
            2 -> filtered.filter { it.size >= 50_000_000 }
            3 -> filtered.filter { it.size >= 100_000_000 }
            4 -> filtered.filter { it.size >= 500_000_000 }
            else -> filtered
        }

        // minimum age: 1, 3, 12, 24 or 52 weeks
        filtered = when (ageFilter) {
            // The clock is read per file. A file with lastModified in the future has a negative
            // age and is dropped by every age filter.
            1 -> filtered.filter { (System.currentTimeMillis() - it.lastModified) >= 604800000L }
            2 -> filtered.filter { (System.currentTimeMillis() - it.lastModified) >= 1814400000L }
            3 -> filtered.filter { (System.currentTimeMillis() - it.lastModified) >= 7257600000L }
            4 -> filtered.filter { (System.currentTimeMillis() - it.lastModified) >= 14515200000L }
            5 -> filtered.filter { (System.currentTimeMillis() - it.lastModified) >= 31449600000L }
            else -> filtered
        }

        // The cast to Comparator<FileInfo> is unchecked.
        val sortedItems = filtered.sortedWith(FieldComparator(20) as Comparator<FileInfo>).toMutableList()
        // The adapter's backing list is emptied and refilled in place, then fully redrawn. Because
        // the item animator is null, the swap is not animated.
        val items = adapter.extra as ArrayList<FileInfo>
        items.clear()
        items.addAll(sortedItems)
        adapter.notifyDataSetChanged()

        // Runs after the clear above, so titleText ends disabled and shows its label alone.
        updateSelectedSize()
        (binding as SettingsBinding).titleText.isVisible = sortedItems.isNotEmpty()
        (binding as SettingsBinding).frame.isVisible = sortedItems.isEmpty()
    }

    override fun onBackAction() {
        observeState(CleanerNavigationAction(this, 0))
    }
}

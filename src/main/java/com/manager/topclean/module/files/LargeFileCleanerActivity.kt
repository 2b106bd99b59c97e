package com.manager.topclean.module.files

import adapters.LargeFileAdapter
import analytics.Analytics
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.clean.BaseActivity
import callbacks.ActivityCallback
import com.manager.topclean.datas.FileInfo
import common.FileCategoryComparator
import data.LargeFileStore
import databinding.LargeFileCleanerBinding
import header.HeaderBinding
import largefiles.ExitAction
import largefiles.FileTypeGroups
import largefiles.FilterOptions
import largefiles.ListCallbacks
import largefiles.SectionClickListener
import app.div.parsing.StringDecoder
import app.flow.AppUtils
import views.ViewFinder

class LargeFileCleanerActivity : BaseActivity<LargeFileCleanerBinding>() {

    companion object {
        const val DEFAULT_FILTER = 0
    }

    var filterType = 0
    var sizeFilter = 0
    var ageFilter = 0

    lateinit var adapter: LargeFileAdapter
    val selectedFiles = ArrayList<FileInfo>()

    val deferredFileTypes = lazy(FilterOptions.fileTypeOptions)
    val deferredSizeRanges = lazy(FilterOptions.sizeOptions)
    val deferredAgeRanges = lazy(FilterOptions.ageOptions)

    override fun createBinding(): LargeFileCleanerBinding {
        val view = layoutInflater.inflate(2131558445, null, false)
        var id = 2131362323
        run missing@{
            val firstIcon = ViewFinder.findById(id, view) as AppCompatImageView? ?: return@missing
            id = 2131362324
            val secondIcon = ViewFinder.findById(id, view) as AppCompatImageView? ?: return@missing
            id = 2131362325
            val thirdIcon = ViewFinder.findById(id, view) as AppCompatImageView? ?: return@missing
            id = 2131362409
            val cleanButton = ViewFinder.findById(id, view) as AppCompatTextView? ?: return@missing
            id = 2131362420
            val firstFilter = ViewFinder.findById(id, view) as LinearLayoutCompat? ?: return@missing
            id = 2131362424
            val secondFilter = ViewFinder.findById(id, view) as LinearLayoutCompat? ?: return@missing
            id = 2131362426
            val thirdFilter = ViewFinder.findById(id, view) as LinearLayoutCompat? ?: return@missing
            id = 2131362930
            val headerView = ViewFinder.findById(id, view) ?: return@missing
            var headerChildId = 2131363559
            if (ViewFinder.findById(headerChildId, headerView) as AppCompatImageView? != null) {
                headerChildId = 2131363561
                if (ViewFinder.findById(headerChildId, headerView) as AppCompatTextView? != null) {
                    val header = HeaderBinding(headerView as ConstraintLayout)
                    id = 2131362942
                    val emptyView = ViewFinder.findById(id, view) as FrameLayout? ?: return@missing
                    id = 2131362955
                    if (ViewFinder.findById(id, view) as ConstraintLayout? == null) return@missing
                    id = 2131363360
                    val recyclerView = ViewFinder.findById(id, view) as RecyclerView? ?: return@missing
                    id = 2131363530
                    val firstLabel = ViewFinder.findById(id, view) as AppCompatTextView? ?: return@missing
                    id = 2131363531
                    val secondLabel = ViewFinder.findById(id, view) as AppCompatTextView? ?: return@missing
                    id = 2131363533
                    val thirdLabel = ViewFinder.findById(id, view) as AppCompatTextView? ?: return@missing
                    return LargeFileCleanerBinding(
                        view as ConstraintLayout, firstIcon, secondIcon, thirdIcon, cleanButton,
                        firstFilter, secondFilter, thirdFilter, header, emptyView, recyclerView,
                        firstLabel, secondLabel, thirdLabel
                    )
                }
            }
            val resourceName = headerView.resources.getResourceName(headerChildId)
            throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun initViews() = with(binding) {
        thirdFilterView.setOnClickListener(SectionClickListener(this@LargeFileCleanerActivity, 0))
        firstFilterView.setOnClickListener(SectionClickListener(this@LargeFileCleanerActivity, 1))
        secondFilterView.setOnClickListener(SectionClickListener(this@LargeFileCleanerActivity, 2))
        cleanButton.setOnClickListener(SectionClickListener(this@LargeFileCleanerActivity, 3))
    }

    override fun setupContent() {
        AppUtils.applyEdgeInsets(binding.header.root as ConstraintLayout, this, true)
        titleView.setText(AppUtils.getString(2131952217))

        adapter = LargeFileAdapter(this, ActivityCallback(this, 12), ListCallbacks(this, 0))

        binding.recyclerView.itemAnimator = null
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter

        applyFilters()

        Analytics.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun updateSelectedSize() {
        binding.cleanButton.isEnabled = selectedFiles.isNotEmpty()
        if (selectedFiles.isNotEmpty()) {
            val size = selectedFiles.fold(0L) { total, file -> total + file.size }
            binding.cleanButton.text = "${AppUtils.getString(2131952060)} ${AppUtils.formatFileSize(size)}"
        } else {
            binding.cleanButton.text = AppUtils.getString(2131952060)
        }
    }

    fun applyFilters() {
        LargeFileStore.files.forEach { it.isSelected = false }
        selectedFiles.clear()

        var filtered: List<FileInfo> = LargeFileStore.files

        filtered = when (filterType) {
            0 -> filtered
            1 -> filtered.filter { it.type == 9 }
            2 -> filtered.filter { it.type == 12 }
            3 -> filtered.filter { it.type == 2 }
            // types listed in the first ten entries of the group table
            4 -> filtered.filter { item -> (0 until 10).any { FileTypeGroups.otherTypes[it] == item.type } }
            5 -> filtered.filter { it.type == 5 }
            6 -> filtered.filter { it.type == 1 }
            else -> filtered.filter { it.type == 16 }
        }

        // minimum size: 20, 50, 100 or 500 MB
        filtered = when (sizeFilter) {
            1 -> filtered.filter { it.size >= 20_000_000 }
            2 -> filtered.filter { it.size >= 50_000_000 }
            3 -> filtered.filter { it.size >= 100_000_000 }
            4 -> filtered.filter { it.size >= 500_000_000 }
            else -> filtered
        }

        // minimum age: 1, 3, 12, 24 or 52 weeks
        filtered = when (ageFilter) {
            1 -> filtered.filter { (System.currentTimeMillis() - it.lastModified) >= 604800000L }
            2 -> filtered.filter { (System.currentTimeMillis() - it.lastModified) >= 1814400000L }
            3 -> filtered.filter { (System.currentTimeMillis() - it.lastModified) >= 7257600000L }
            4 -> filtered.filter { (System.currentTimeMillis() - it.lastModified) >= 14515200000L }
            5 -> filtered.filter { (System.currentTimeMillis() - it.lastModified) >= 31449600000L }
            else -> filtered
        }

        val sortedItems = filtered.sortedWith(FileCategoryComparator(20)).toMutableList()
        val items = adapter.items as ArrayList<FileInfo>
        items.clear()
        items.addAll(sortedItems)
        adapter.notifyDataSetChanged()

        updateSelectedSize()
        binding.cleanButton.isVisible = sortedItems.isNotEmpty()
        binding.emptyView.isVisible = sortedItems.isEmpty()
    }

    override fun onScanRequested() {
        showScanError(ExitAction(this, 0))
    }
}

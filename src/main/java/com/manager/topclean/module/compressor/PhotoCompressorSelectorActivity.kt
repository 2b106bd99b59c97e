/*
 * Lets the user pick a photo compressor mode and browse items in a list. Two option views show
 * their selected state from the view model's mode, and a FunctionListAdapter built with
 * SelectorItemHandler fills the RecyclerView. refreshEvent links the two: setupContent sets it to
 * true after the adapter exists, and the observer registered in initViews reacts through a second
 * SelectorItemHandler. A new intent whose boolean extra is true launches SelectorRefreshTask on
 * the main thread.
 */
package com.manager.topclean.module.compressor

import app.ui.list.FunctionListAdapter
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.clean.BaseActivity
import app.binding.SelectorBinding
import com.manager.topclean.R
import app.div.parsing.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import photo.PhotoCompressorViewModel
import jalrivia.SelectorClickListener
import jalrivia.SelectorItemHandler
import jalrivia.SelectorLambda
import photo.SelectorRefreshTask
import app.usage.ObserverAdapter
import app.flow.AppUtils

class PhotoCompressorSelectorActivity : BaseActivity() {

    val viewModel: PhotoCompressorViewModel by viewModels()
    /**
     * Assigned in setupContent. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: FunctionListAdapter

    override fun createBinding(): SelectorBinding {
        return SelectorBinding.inflate(layoutInflater)
    }

    /**
     * All three click listeners use SelectorClickListener and differ only in their selector: 0 for
     * the action icon, and 1 and 2 for the two options.
     */
    override fun initViews() {
        (binding as SelectorBinding).actionIcon.setOnClickListener(SelectorClickListener(this, 0))
        (binding as SelectorBinding).firstOption.setOnClickListener(SelectorClickListener(this, 1))
        (binding as SelectorBinding).secondOption.setOnClickListener(SelectorClickListener(this, 2))
        viewModel.refreshEvent.observe(this, ObserverAdapter(SelectorItemHandler(this, 1)))
    }
    override fun setupContent() {
        AppUtils.applyEdgeInsets((binding as SelectorBinding).toolbar, this, true)
        titleView.text = AppUtils.getString(R.string.func_photo_compressor)
        updateSelectionState()
        adapter = FunctionListAdapter(this, SelectorItemHandler(this, 0))
        (binding as SelectorBinding).recyclerView.adapter = adapter
        // Set only after the adapter is attached, so the refreshEvent observer can already reach a
        // populated RecyclerView when it fires.
        viewModel.refreshEvent.value = true
    }

    /**
     * One option is selected when mode is 0 or 1; any other mode leaves both unselected. This does
     * not observe mode, so it must be called again after mode changes.
     */
    fun updateSelectionState() {
        (binding as SelectorBinding).firstOption.isSelected = viewModel.mode == 0
        (binding as SelectorBinding).secondOption.isSelected = 1 == viewModel.mode
    }

    override fun onBackAction() {
        // The back action is passed as a lambda to observeState rather than run directly.
        observeState { SelectorLambda(this, 0)() }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent or a missing extra counts as false, so only an explicit true starts the
        // refresh.
        if (intent?.getBooleanExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false) == true) {
            lifecycleScope.launch(Dispatchers.Main, block = SelectorRefreshTask(this, null))
        }
    }


    companion object {
        @JvmField
        val DEFAULT_TYPE = 0
    }
}

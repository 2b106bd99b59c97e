package com.manager.topclean.module.compressor

import app.ui.list.FunctionListAdapter
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.clean.BaseActivity
import binding.PhotoSelectorBinding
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
import util.applyStatusBarInset
import util.resString

class PhotoCompressorSelectorActivity : BaseActivity<PhotoSelectorBinding>() {

    val viewModel: PhotoCompressorViewModel by viewModels()
    lateinit var adapter: FunctionListAdapter

    override fun createBinding(): PhotoSelectorBinding {
        return PhotoSelectorBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        binding.actionIcon.setOnClickListener(SelectorClickListener(this, 0))
        binding.firstOption.setOnClickListener(SelectorClickListener(this, 1))
        binding.secondOption.setOnClickListener(SelectorClickListener(this, 2))
        viewModel.reloadEvent.observe(this, ObserverAdapter(SelectorItemHandler(this, 1)))
    }
    override fun setupContent() {
        applyStatusBarInset(binding.toolbar, this, true)
        titleView.text = resString(R.string.func_photo_compressor)
        updateSelectionState()
        adapter = FunctionListAdapter(this, SelectorItemHandler(this, 0))
        binding.recyclerView.adapter = adapter
        viewModel.reloadEvent.value = true
    }

    fun updateSelectionState() {
        binding.firstOption.isSelected = viewModel.selectedMode == 0
        binding.secondOption.isSelected = 1 == viewModel.selectedMode
    }

    override fun onBackAction() {
        backWithAction(SelectorLambda(this, 0))
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent?.getBooleanExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false) == true) {
            lifecycleScope.launch(Dispatchers.Main, block = SelectorRefreshTask(this, null))
        }
    }


    companion object {
        @JvmField
        val PARAM_AUTO_START = 0
    }
}

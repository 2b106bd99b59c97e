package com.manager.topclean.module.compressor

import app.ads2.AdConfigLoader
import ads.AdScene
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.clean.BaseActivity
import binding.PhotoScanBinding
import jalrivia.ScanActivityLambda
import com.manager.topclean.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import photo.PhotoCompressorViewModel
import photo.PhotoScanTask
import photo.ScanStateTask
import usage.ExceptionHandlerElement
import app.usage.ObserverAdapter
import util.applyStatusBarInset
import util.resString
import util.showToast

class PhotoScanActivity : BaseActivity<PhotoScanBinding>() {
    var scanJob: Job? = null
    private val viewModel: PhotoCompressorViewModel by viewModels()

    override fun createBinding(): PhotoScanBinding {
        return PhotoScanBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        viewModel.photoScanResult.observe(this, ObserverAdapter(ScanActivityLambda(this, 11), 0.toShort()))
    }

    override fun setupContent() {
        applyStatusBarInset(binding.toolbar.rootView as ConstraintLayout, this, true)
        AdConfigLoader.interstitialSlots.load()
        lifecycleScope.launch(Dispatchers.Main, block = PhotoScanTask(this, null))
        val model = viewModel
        val host = hostActivity
        // Photo scan runs on IO with an exception handler attached to the context
        model.viewModelScope.launch(
            Dispatchers.IO + ExceptionHandlerElement(CoroutineExceptionHandler.Key, 10),
            block = ScanStateTask(host, model, null)
        )
        AdConfigLoader.storeDefault(AdScene.PHOTO_SCAN.key)
    }

    override fun onBackAction() {
        showToast(resString(R.string.scanning_photos))
    }

    override fun onDestroy() {
        scanJob?.cancel(null)
        super.onDestroy()
    }


}

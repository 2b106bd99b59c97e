/*
 * Runs the photo scan screen. It requests interstitial ads, launches PhotoScanTask on the
 * activity's main-thread scope and ScanStateTask on the view model's IO scope, and stores the
 * PHOTO_SCAN scene key as the ad default. Results come back through photoScanResult, whose
 * observer passes them to DispatchLambda with selector 11.
 */
package com.manager.topclean.module.compressor

import app.ads2.AdConfigLoader
import app.ads2.AdScene
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.clean.BaseActivity
import app.binding.PhotoScanBinding
import app.cleaner.ui.DispatchLambda
import com.manager.topclean.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import photo.PhotoCompressorViewModel
import photo.PhotoScanTask
import photo.ScanStateTask
import app.usage.ErrorLogHandler
import app.usage.ObserverAdapter
import app.flow.AppUtils

class PhotoScanActivity : BaseActivity() {
    /**
     * Cancelled in onDestroy whenever it holds a job.
     */
    var scanJob: Job? = null
    private val viewModel: PhotoCompressorViewModel by viewModels()

    override fun createBinding(): PhotoScanBinding {
        return PhotoScanBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        viewModel.photoScanResult.observe(this, ObserverAdapter(DispatchLambda(this, 11), 0.toShort()))
    }

    override fun setupContent() {
        AppUtils.applyEdgeInsets((binding as PhotoScanBinding).toolbar, this, true)
        AdConfigLoader.interstitialSlots.load()
        // Because it is tied to lifecycleScope, this task is cancelled when the activity is
        // destroyed, unlike the view model task below.
        lifecycleScope.launch(Dispatchers.Main, block = PhotoScanTask(this, null))
        // The scan runs in viewModelScope, so it continues across configuration changes.
        // ErrorLogHandler is added to the context under the CoroutineExceptionHandler key, so it
        // receives exceptions from the scan that nothing else catches.
        val model = viewModel
        val host = activity
        // Photo scan runs on IO with an exception handler attached to the context
        model.viewModelScope.launch(
            Dispatchers.IO + ErrorLogHandler(CoroutineExceptionHandler.Key, 10),
            block = ScanStateTask(host, model, null)
        )
        AdConfigLoader.storeDefault(AdScene.PHOTO_SCAN.key)
    }

    /**
     * This override only shows a toast and does not finish the activity.
     */
    override fun onBackAction() {
        AppUtils.showToast(AppUtils.getString(R.string.scanning_photos))
    }

    override fun onDestroy() {
        // The job is cancelled before super.onDestroy. The safe call skips this step when no job
        // is set.
        scanJob?.cancel(null)
        super.onDestroy()
    }


}

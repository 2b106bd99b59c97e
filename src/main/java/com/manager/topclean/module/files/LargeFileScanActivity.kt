package com.manager.topclean.module.files

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.clean.BaseActivity
import callbacks.ActivityCallback
import com.airbnb.lottie.LottieAnimationView
import app.usage.ObserverAdapter
import data.LargeFileStore
import databinding.LargeFileScanBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import largefiles.LargeFileScanViewModel
import app.div.parsing.StringDecoder
import toolbar.ToolbarBinding
import tracking.SessionTracker
import tracking.TrackedScreen
import app.flow.AppUtils
import views.ViewFinder

class LargeFileScanActivity : BaseActivity<LargeFileScanBinding>() {

    var scanJob: Job? = null

    private val viewModel by viewModels<LargeFileScanViewModel>()

    override fun createBinding(): LargeFileScanBinding {
        val view = layoutInflater.inflate(2131558446, null, false)
        var id = 2131361932
        if (ViewFinder.findById(id, view) as LottieAnimationView? != null) {
            id = 2131362509
            val statusText = ViewFinder.findById(id, view) as AppCompatTextView?
            if (statusText != null) {
                id = 2131362930
                val headerView = ViewFinder.findById(id, view)
                if (headerView != null) {
                    val header = ToolbarBinding.bind(headerView)
                    return LargeFileScanBinding(view as ConstraintLayout, statusText, header)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun initViews() {
        viewModel.scanState.observe(this, ObserverAdapter(ActivityCallback(this, 13), 0, false))
    }

    override fun setupContent() {
        AppUtils.applyEdgeInsets(binding.header.root as ConstraintLayout, this, true)

        SessionTracker.instance.start()

        lifecycleScope.launch(Dispatchers.Main) {
            // shows how many large files were found so far
            while (isActive) {
                binding.statusText.text = LargeFileStore.files.size.toString()
                delay(500)
            }
        }

        viewModel.startScan(currentActivity())
        SessionTracker.report(TrackedScreen.LARGE_FILE_SCAN.key)
    }

    override fun onScanRequested() {
        AppUtils.showToast(AppUtils.getString(2131952226))
    }

    override fun onDestroy() {
        scanJob?.cancel()
        super.onDestroy()
    }
}

/*
 * Shows the large-file scan in progress. setupContent loads interstitial ad slots, logs the scan
 * event, starts the scan through LargeFileViewModel, and polls ScanStore every half second to show
 * how many files have been found. The view model's files LiveData is observed from initViews. Back
 * presses only show a toast, and onDestroy cancels scanJob when one is set.
 */
package com.manager.topclean.module.files

import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.clean.BaseActivity
import app.cleaner.ui.DispatchLambda
import com.airbnb.lottie.LottieAnimationView
import app.usage.ObserverAdapter
import app.cleanup.ScanStore
import app.binding.TitleInnerBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.codes.LargeFileViewModel
import app.div.parsing.StringDecoder
import app.ads2.AdScene
import app.config.EventLogger
import app.analytics.RootBinding
import app.ads2.AdConfigLoader
import app.flow.AppUtils
import androidx.viewbinding.ViewBindings

class LargeFileScanActivity : BaseActivity() {

    /**
     * Cancelled in onDestroy when non-null.
     */
    @JvmField
    var scanJob: Job? = null

    private val viewModel by viewModels<LargeFileViewModel>()

    /**
     * id tracks the current lookup so the exception names the missing view. The Lottie view is
     * only checked and not kept.
     */
    override fun createBinding(): TitleInnerBinding {
        val view = layoutInflater.inflate(2131558446, null, false)
        var id = 2131361932
        if (ViewBindings.findChildViewById<LottieAnimationView>(view, id) != null) {
            id = 2131362509
            val statusText = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
            if (statusText != null) {
                id = 2131362930
                val headerView = ViewBindings.findChildViewById<View>(view, id)
                if (headerView != null) {
                    val header = RootBinding.bind(headerView)
                    return TitleInnerBinding(view as ConstraintLayout, statusText, header)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun initViews() {
        // The activity is the lifecycle owner, so LiveData stops delivering updates after destroy.
        viewModel.files.observe(this, ObserverAdapter(DispatchLambda(this, 13), 0, false))
    }

    override fun setupContent() {
        AppUtils.applyEdgeInsets((binding as TitleInnerBinding).innerBinding.root as ConstraintLayout, this, true)

        AdConfigLoader.interstitialSlots.load()

        // lifecycleScope is cancelled on destroy, and delay is the suspension point where that
        // cancellation ends the loop.
        lifecycleScope.launch(Dispatchers.Main) {
            // shows how many large files were found so far
            while (isActive) {
                (binding as TitleInnerBinding).titleText.text = ScanStore.files.size.toString()
                // With a 500 ms period, the displayed count can lag the store by up to half a
                // second.
                delay(500)
            }
        }

        EventLogger.logEvent(AdScene.LARGE_FILE_SCAN.key)
        // Started last, after the polling loop and logging are in place.
        viewModel.startScan(activity)
    }

    override fun onBackAction() {
        // Back only shows a toast; this method does not leave the screen.
        AppUtils.showToast(AppUtils.getString(2131952226))
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy runs.
        scanJob?.cancel()
        super.onDestroy()
    }
}

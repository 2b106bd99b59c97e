/*
 * Shows the boost scan screen: it fills four scan rows, requests interstitial and rewarded ad
 * slots, starts the clean view model's scan on the IO dispatcher, and records an ad default and an
 * analytics event chosen by whether the screen was auto-started. Progress, message and completion
 * updates come back from the view model through three LiveData observers, which differ only in the
 * selector (0, 1 or 2) passed to ScanStatsUpdater.
 */
package com.manager.topclean.module.clean

import app.ads2.AdConfigLoader
import app.config.EventLogger
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.clean.BaseActivity
import app.binding.ScanStatsBinding
import com.manager.topclean.R
import app.div.parsing.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import scanner.ScanStartTask
import app.clean.callbacks.ScanStatsUpdater
import app.clean.callbacks.ScannerPrepareAccessor
import app.clean.callbacks.CleanViewModel
import app.usage.LambdaObserver
import app.flow.AppUtils

class ScannerPrepareActivity : BaseActivity() {

    val viewModel: CleanViewModel by viewModels()
    /**
     * Computed once, on first read, by invoking ScannerPrepareAccessor with selector 1. The result
     * is cast to Boolean, so a non-Boolean result throws ClassCastException on that first read.
     */
    val isAutoStart: Boolean by lazy { ScannerPrepareAccessor(this, 1)() as Boolean }

    override fun createBinding(): ScanStatsBinding {

        return ScanStatsBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // Each observer is bound to this activity's lifecycle, so it gets no updates once the
        // activity is destroyed.
        viewModel.progressLiveData.observe(this, LambdaObserver(4, ScanStatsUpdater(this, 0)))
        viewModel.messageLiveData.observe(this, LambdaObserver(4, ScanStatsUpdater(this, 1)))
        viewModel.completeLiveData.observe(this, LambdaObserver(4, ScanStatsUpdater(this, 2)))
    }

    override fun setupContent() {
        AppUtils.applyEdgeInsets((binding as ScanStatsBinding).toolbar, this, false)
        titleView.text = AppUtils.getString(R.string.boost)
        (binding as ScanStatsBinding).itemCaches.setItem(R.drawable.boost_caches, R.string.scanning_caches)
        (binding as ScanStatsBinding).itemRam.setItem(R.drawable.boost_ram, R.string.scanning_ram)
        (binding as ScanStatsBinding).itemBattery.setItem(R.drawable.boost_battery, R.string.scanning_battery)
        (binding as ScanStatsBinding).itemApps.setItem(R.drawable.boost_apps, R.string.scanning_apps)

        AdConfigLoader.interstitialSlots.load()
        AdConfigLoader.rewardedSlots.load()

        // Scanning runs on the view model's scope, off the main thread
        val model = viewModel
        // ScanStartTask is the coroutine body. Because it runs in viewModelScope, the scan
        // continues across configuration changes and is cancelled only when the view model is
        // cleared.
        model.viewModelScope.launch(Dispatchers.IO, block = ScanStartTask(model, null))
        // The stored default and the logged event each use a decoded key picked by isAutoStart,
        // which is first read here and so evaluated here.
        AdConfigLoader.storeDefault(
            if (isAutoStart) StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        EventLogger.logEvent(
            if (isAutoStart) StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * This override only shows a toast and does not finish the activity.
     */
    override fun onBackAction() {
        AppUtils.showToast(AppUtils.getString(R.string.scan_completed))
    }


    companion object {
        @JvmField
        val DEFAULT_TYPE = 0
    }
}

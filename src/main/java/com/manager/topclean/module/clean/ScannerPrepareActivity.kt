package com.manager.topclean.module.clean

import app.ads2.AdConfigLoader
import app.config.EventLogger
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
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
import scanner.ScannerPrepareViewModel
import usage.ObserverWrapper
import util.applyStatusBarInset
import util.resString
import util.showToast

class ScannerPrepareActivity : BaseActivity<ScanStatsBinding>() {

    val viewModel: ScannerPrepareViewModel by viewModels()
    val isAutoStart: Boolean by lazy(ScannerPrepareAccessor(this, 1))

    override fun createBinding(): ScanStatsBinding {

        return ScanStatsBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        viewModel.scanProgress.observe(this, ObserverWrapper(4, ScanStatsUpdater(this, 0)))
        viewModel.scanState.observe(this, ObserverWrapper(4, ScanStatsUpdater(this, 1)))
        viewModel.scanResult.observe(this, ObserverWrapper(4, ScanStatsUpdater(this, 2)))
    }

    override fun setupContent() {
        applyStatusBarInset(binding.toolbar.rootView as ConstraintLayout, this, false)
        titleView.text = resString(R.string.boost)
        binding.itemCaches.setItem(R.drawable.boost_caches, R.string.scanning_caches)
        binding.itemRam.setItem(R.drawable.boost_ram, R.string.scanning_ram)
        binding.itemBattery.setItem(R.drawable.boost_battery, R.string.scanning_battery)
        binding.itemApps.setItem(R.drawable.boost_apps, R.string.scanning_apps)

        AdConfigLoader.interstitialSlots.load()
        AdConfigLoader.rewardedSlots.load()

        // Scanning runs on the view model's scope, off the main thread
        val model = viewModel
        model.viewModelScope.launch(Dispatchers.IO, block = ScanStartTask(model, null))
        AdConfigLoader.storeDefault(
            if (isAutoStart) StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        EventLogger.logEvent(
            if (isAutoStart) StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    override fun onBackAction() {
        showToast(resString(R.string.scan_completed))
    }


    companion object {
        @JvmField
        val DEFAULT_TYPE = 0
    }
}

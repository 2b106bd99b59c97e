/*
 * Same shape as the traffic screen: a lazily made ScanViewModel, a UsageAdapter for the list, and
 * a loader launched with selectedPeriod; its progress and message LiveData go to
 * ScreenUsageChartUpdater, and period taps go to ClickDispatcher.
 */
package com.manager.topclean.module.usage.screen

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBinding
import app.binding.ScreenUsageBinding
import app.clean.BaseActivity
import app.flow.AppUtils
import app.ui.click.ClickDispatcher
import app.usage.UsageAdapter
import app.usage.ui.AppUsageInfo
import app.usage.ui.DispatchFactory
import app.usage.ui.LaunchScreenCoroutine
import app.usage.ui.ScanViewModel
import app.usage.ui.ScreenUsageChartUpdater
import app.usage.ui.ScreenUsageNavigator
import com.manager.topclean.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Screen usage: apps by time in foreground over the chosen period, with a bar chart per day. */
class ScreenUsageActivity : BaseActivity() {

    /**
     * Made on first access; store, factory and extras come from ScreenUsageNavigator kinds 2, 1
     * and 3, and createViewModelFactory returns this screen's default factory.
     */
    val viewModel: ScanViewModel by ViewModelLazy(
        ScanViewModel::class,
        ScreenUsageNavigator(this, 2) as () -> ViewModelStore,
        ScreenUsageNavigator(this, 1) as () -> ViewModelProvider.Factory,
        ScreenUsageNavigator(this, 3) as () -> CreationExtras
    )
    lateinit var adapter: UsageAdapter
    /**
     * Read only when a load starts, so changing it has no effect until loadUsageData runs again.
     */
    var selectedPeriod = 0
    /**
     * Registered during construction, before the screen starts, as result launchers must be;
     * DispatchFactory kind 0 gets the result.
     */
    val permissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DispatchFactory(0) as ActivityResultCallback<ActivityResult>)

    override fun createBinding(): ViewBinding = ScreenUsageBinding.inflate(layoutInflater)

    override fun initViews() {
        (binding as ScreenUsageBinding).periodText.setOnClickListener(ClickDispatcher(this, 2))
        // Both observers follow this screen's lifecycle, so values stop arriving once it is
        // destroyed; each value gets a fresh updater.
        viewModel.progressLive.observe(this) { ScreenUsageChartUpdater(this, 1)(it) }
        viewModel.messageLive.observe(this) { ScreenUsageChartUpdater(this, 2)(it) }
    }

    override fun setupContent() {
        AppUtils.applyEdgeInsets((binding as ScreenUsageBinding).toolbar, this, true)
        titleView.text = AppUtils.getLocalizedString(R.string.home_screen_usage_title)
        adapter = UsageAdapter(this)
        (binding as ScreenUsageBinding).usageList.adapter = adapter
        // The adapter is in place before the first load starts.
        loadUsageData()
    }

    fun loadUsageData() {
        (binding as ScreenUsageBinding).chartProgress.visibility = View.VISIBLE
        // Runs in lifecycleScope, so a load still running when the screen is destroyed is
        // cancelled.
        lifecycleScope.launch(block = LaunchScreenCoroutine(viewModel, selectedPeriod, null) as suspend CoroutineScope.() -> Unit)
    }

    fun emptyAction(item: AppUsageInfo) = ScreenUsageChartUpdater(this, 0)(item)

    fun createViewModelFactory(): ViewModelProvider.Factory = defaultViewModelProviderFactory

    override fun onBackAction() {
        ScreenUsageNavigator(this, 0)()
    }

    companion object {
        /**
         * A mutable static shared by every instance of this screen, not kept per screen.
         */
        @JvmField
        var requestCode = 0
    }
}

/*
 * Clicks on the three tabs and the network-type text each go to a NetworkTrafficClickListener with
 * its own index, and the view model's three LiveData feed NetworkTrafficLambda kinds 1 to 3.
 * updateTabSelection marks the tab for timeRange, and loadChartData turns timeRange into a start
 * and end, shows the progress view and launches the loader. After timeRange changes, both methods
 * must run again for the tabs and the data to match it.
 */
package com.manager.topclean.module.network

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBinding
import app.binding.NetworkTrafficBinding
import app.clean.BaseActivity
import app.div.util.WebViewBridge
import app.flow.AppUtils
import app.usage.ActivityAction
import app.usage.CallbackAdapter
import app.usage.NetworkTrafficClickListener
import app.usage.NetworkTrafficLambda
import app.usage.UsageAdapter
import app.usage.UsageLoaderLauncher
import app.usage.UsageSnapshot
import app.usage.UsageViewModel
import com.manager.topclean.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * Network traffic per app: [timeRange] 0 this month, 1 the last 30 days, 2 today; [pendingTab] the network type
 * (0 Wi-Fi, 1 mobile, 2 all).
 */
class NetworkTrafficActivity : BaseActivity() {

    /**
     * Made on first access; store, factory and extras come from ActivityAction kinds 2, 1 and 3,
     * and q returns this screen's default factory.
     */
    val viewModel: UsageViewModel by ViewModelLazy(
        UsageViewModel::class,
        ActivityAction(this, 2) as () -> ViewModelStore,
        ActivityAction(this, 1) as () -> ViewModelProvider.Factory,
        ActivityAction(this, 3) as () -> CreationExtras
    )
    lateinit var adapter: UsageAdapter
    /**
     * Starts at 2, so the screen opens on today's data.
     */
    var timeRange = 2
    var pendingTab = 2
    /**
     * Registered as a field initialiser, before the screen starts, as result launchers must be;
     * results go to CallbackAdapter kind 0.
     */
    val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackAdapter(this, 0)::onActivityResult)

    override fun createBinding(): ViewBinding = NetworkTrafficBinding.inflate(layoutInflater)

    override fun initViews() {
        val views = binding as NetworkTrafficBinding
        views.tab0.setOnClickListener(NetworkTrafficClickListener(this, 0))
        views.tab1.setOnClickListener(NetworkTrafficClickListener(this, 1))
        views.tab2.setOnClickListener(NetworkTrafficClickListener(this, 2))
        views.networkTypeText.setOnClickListener(NetworkTrafficClickListener(this, 3))
        // Observers are tied to this screen's lifecycle, so they get values only while it is
        // active and are removed on destroy; a fresh handler is made per value.
        viewModel.screenLiveData.observe(this) { NetworkTrafficLambda(this, 1)(it) }
        viewModel.usageLiveData.observe(this) { NetworkTrafficLambda(this, 2)(it) }
        viewModel.networkLiveData.observe(this) { NetworkTrafficLambda(this, 3)(it) }
    }

    override fun setupContent() {
        AppUtils.applyEdgeInsets((binding as NetworkTrafficBinding).toolbar, this, true)
        titleView.text = AppUtils.getLocalizedString(R.string.home_func_network_title)
        adapter = UsageAdapter(this)
        (binding as NetworkTrafficBinding).recyclerView.adapter = adapter
        // Adapter first, then the tab marks, then the first load for the starting timeRange.
        updateTabSelection()
        loadChartData()
    }

    fun updateTabSelection() {
        val views = binding as NetworkTrafficBinding
        views.tab0.isSelected = timeRange == 0
        views.tab1.isSelected = timeRange == 1
        views.tab2.isSelected = timeRange == 2
    }

    fun loadChartData() {
        (binding as NetworkTrafficBinding).progressView.visibility = View.VISIBLE
        // The period is chosen here: 1 uses getTimeRange(2), 2 and any other value use
        // getTimeRange(0) unchanged, and 0 shifts that range's start back.
        val range = when (timeRange) {
            // Example: on the 15th, DAY_OF_MONTH is 15, so the start of getTimeRange(0) moves back
            // 14 × 86,400,000 ms, which is 14 days, to the 1st, while the end stays.
            0 -> WebViewBridge.getTimeRange(0).let { Pair(it.first - (Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1) * 86400000L, it.second) }
            1 -> WebViewBridge.getTimeRange(2)
            else -> WebViewBridge.getTimeRange(0)
        }
        // The loader gets the range and timeRange and runs in lifecycleScope, so a load still
        // running is cancelled when the screen is destroyed.
        lifecycleScope.launch(block = UsageLoaderLauncher(viewModel, range, timeRange, null) as suspend CoroutineScope.() -> Unit)
    }

    fun valueFormatter(snapshot: UsageSnapshot) = NetworkTrafficLambda(this, 0)(snapshot)

    fun q(): ViewModelProvider.Factory = defaultViewModelProviderFactory

    override fun onBackAction() {
        ActivityAction(this, 0)()
    }
}

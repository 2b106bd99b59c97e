/*
 * Lists apps used within the selected period and opens the system details page for an app the user
 * taps. loadRecentApps hides the list and the empty view, shows the loading indicator and disables
 * the scan button, then asks the view model for data on an IO coroutine. Results reach the screen
 * only through the recentApps LiveData observer registered in initViews. showApps puts the views
 * back into a finished state. Coming back from a details page triggers a reload, and switching
 * tabs re-delivers the current list without loading it again.
 */
package com.manager.topclean.module.usage.recent

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.config.EventLogger
import app.binding.RecentAppsBinding
import app.clean.BaseActivity
import app.cleanup.CleanupState
import app.flow.AppUtils
import app.recent.AppUsageInfo
import app.recent.RecentAppsAction
import app.recent.RecentAppsAdapter
import app.recent.RecentAppsListener
import app.usage.ObserverAdapter
import app.recent.RecentAppsClickListener
import app.recent.RecentAppsViewModel
import app.usage.RecentAppsToolkit
import app.div.parsing.StringDecoder
import com.manager.topclean.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecentAppsActivity : BaseActivity() {

    /**
     * The view model is created on first access. Its store, factory and creation extras come from
     * three RecentAppsAction producers, which differ only by their integer and are cast to the
     * function types that ViewModelLazy expects.
     */
    val viewModel: RecentAppsViewModel by ViewModelLazy(
        RecentAppsViewModel::class,
        RecentAppsAction(this, 2) as () -> ViewModelStore,
        RecentAppsAction(this, 1) as () -> ViewModelProvider.Factory,
        RecentAppsAction(this, 3) as () -> CreationExtras
    )
    lateinit var adapter: RecentAppsAdapter
    /**
     * Both the period label and the query start time come from this value through
     * RecentAppsToolkit, so a change only shows after both are refreshed.
     */
    var period = DEFAULT_PERIOD
    var selectedTab = 0
    /**
     * Stays a no-op until setupContent replaces it with the launcher call.
     */
    var onItemClick: (String) -> Unit = {}

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires. The callback reloads whatever the result code is, so the list
     * picks up changes made on the details page.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        loadRecentApps()
    }

    override fun createBinding(): ViewBinding = RecentAppsBinding.inflate(layoutInflater)

    override fun initViews() {
        (binding as RecentAppsBinding).periodText.setOnClickListener(RecentAppsClickListener(this, 0))
        (binding as RecentAppsBinding).tab1.setOnClickListener(RecentAppsClickListener(this, 1))
        (binding as RecentAppsBinding).tab2.setOnClickListener(RecentAppsClickListener(this, 2))
        (binding as RecentAppsBinding).tab0.setOnClickListener(RecentAppsClickListener(this, 3))

        viewModel.recentApps.observe(this, ObserverAdapter(RecentAppsListener(this, 1)))
    }

    override fun onBackAction() {
        observeState { finish() }
    }

    override fun setupContent() {
        AppUtils.applyEdgeInsets((binding as RecentAppsBinding).toolbar, this, true)
        titleView.text = AppUtils.getLocalizedString(R.string.recent_apps_title)
        (binding as RecentAppsBinding).periodText.text = RecentAppsToolkit.getPeriodLabel(period)

        // This must be assigned before any list is delivered, because showApps reads this lateinit
        // field and would throw if it were still unset.
        adapter = RecentAppsAdapter(this)
        // Uri.fromParts with the "package" scheme builds the package URI that
        // ACTION_APPLICATION_DETAILS_SETTINGS expects.
        onItemClick = { packageName ->
            resultLauncher.launch(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
            )
        }

        (binding as RecentAppsBinding).recyclerView.itemAnimator = null
        (binding as RecentAppsBinding).recyclerView.adapter = adapter

        updateTabs()
        loadRecentApps()

        EventLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun loadRecentApps() {
        // The start time is computed on the main thread before the launch, so the query uses the
        // period in effect at call time.
        val startTime = RecentAppsToolkit.getStartTime(period)
        (binding as RecentAppsBinding).recyclerView.visibility = View.GONE
        (binding as RecentAppsBinding).contentFrame.visibility = View.GONE
        (binding as RecentAppsBinding).loadingIndicator.visibility = View.VISIBLE
        (binding as RecentAppsBinding).scanButton.isEnabled = false

        // No view is touched inside this coroutine because it runs on Dispatchers.IO. The loading
        // state set above is cleared only when showApps runs.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.loadRecentApps(startTime)
        }
    }

    fun createViewModelFactory(): ViewModelProvider.Factory = defaultViewModelProviderFactory

    fun updateTabs() {
        (binding as RecentAppsBinding).tab0.isSelected = selectedTab == 0
        (binding as RecentAppsBinding).tab1.isSelected = selectedTab == 1
        (binding as RecentAppsBinding).tab2.isSelected = selectedTab == 2
    }

    fun selectTab(tab: Int) {
        selectedTab = tab
        updateTabs()
        // Re-post the current list so the observer refreshes for the new tab.
        val recentApps = viewModel.recentApps
        // LiveData's setValue dispatches to active observers even when the list is unchanged.
        // Because it must run on the main thread, selectTab has to be called from the UI thread.
        recentApps.value = viewModel.recentApps.value
    }

    override fun onDestroy() {
        super.onDestroy()
        CleanupState.active = false
    }

    companion object {
        private const val DEFAULT_PERIOD = 1

        /**
         * Reverses the loading state set by loadRecentApps. For example, an empty list gives
         * recyclerView GONE and contentFrame VISIBLE, while a non-empty list gives the opposite.
         * In both cases the indicator is hidden and the scan button is re-enabled.
         */
        fun showApps(activity: RecentAppsActivity, items: List<AppUsageInfo>) = with(activity) {
            adapter.submitList(items)
            (binding as RecentAppsBinding).recyclerView.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
            (binding as RecentAppsBinding).contentFrame.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            (binding as RecentAppsBinding).loadingIndicator.visibility = View.GONE
            (binding as RecentAppsBinding).scanButton.isEnabled = true
        }
    }
}

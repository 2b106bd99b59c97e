/*
 * Shows the recent-apps list, with a progress indicator visible while it loads. setupContent
 * builds the adapter, shows the indicator and launches AppListLoader on the view model's scope on
 * the IO dispatcher. initViews observes viewModel.items with an AppListUpdateHandler, so whatever
 * the view model publishes there reaches this activity. onDestroy clears the shared
 * CleanupState.active flag.
 */
package com.manager.topclean.module.app

import android.view.View
import androidx.activity.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.ads2.AdConfigLoader
import app.binding.ProgressListBinding
import app.clean.BaseActivity
import app.cleanup.CleanupState
import com.manager.topclean.R
import app.flow.AppUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.recent.RecentAppsAdapter
import result.ResultHandler
import app.usage.ErrorLogHandler
import app.usage.LambdaObserver
import app.install.AppListUpdateHandler
import app.install.HomeNavigationAction
import app.install.ItemValidator
import ui.model.IconInfo
import util.AppListLoader
import util.AppManagerViewModel

class AppManagerActivity : BaseActivity() {

    val viewModel: AppManagerViewModel by viewModels()

    /**
     * Starts as ItemValidator.instance and is replaced in setupContent with an
     * AppListUpdateHandler bound to this activity.
     */
    var callback: (IconInfo) -> Any? = ItemValidator.instance

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the activity is started, as the Activity Result API requires.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultHandler(this, 21))
    /**
     * Assigned only in setupContent; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: RecentAppsAdapter

    override fun createBinding(): ViewBinding {
        return ProgressListBinding.inflate(layoutInflater)
    }

    override fun initViews() {
            viewModel.items
            .observe(this, LambdaObserver(0, AppListUpdateHandler(this, 1)))
    }

    override fun setupContent() {
        AppUtils.applyEdgeInsets((binding as ProgressListBinding).contentPanel.root, this, true)
        titleView.text = AppUtils.getLocalizedString(R.string.app_recent)

        AdConfigLoader.instance.preload()

        adapter = RecentAppsAdapter(this)
        callback = AppListUpdateHandler(this, 0)

        (binding as ProgressListBinding).itemList.itemAnimator = null
        (binding as ProgressListBinding).itemList.setAdapter(adapter)
        (binding as ProgressListBinding).progressIndicator.visibility = View.VISIBLE

        // Loading runs on the IO dispatcher with an exception handler attached
        val model = viewModel
        // The job belongs to the view model's scope, not the activity's, and any uncaught
        // exception goes to the attached ErrorLogHandler instead of the default handler.
        model.viewModelScope.launch(
            Dispatchers.IO + ErrorLogHandler(CoroutineExceptionHandler.Key, 6),
            block = AppListLoader(model, null)
        )
    }

    override fun onBackAction() {
        observeState { HomeNavigationAction(this, 0)() }
    }

    override fun onDestroy() {
        // Cleared before the superclass teardown runs.
        CleanupState.active = false
        super.onDestroy()
    }
}

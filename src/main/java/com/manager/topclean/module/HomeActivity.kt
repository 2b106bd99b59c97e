/*
 * Both lists, the storage header and the incoming intent all open functions through one
 * FunctionHandler, and the base class's storage-access callbacks end on that same path, so a
 * function opens the same way however it is asked for.
 */
package com.manager.topclean.module

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.binding.ProfileBinding
import app.clean.BaseActivity
import app.clean.PermissionCleanActivity
import app.flow.AppUtils
import app.home.FunctionHandler
import app.traffic.TrafficMonitor
import app.ui.list.FunctionListAdapter
import com.manager.topclean.R
import com.manager.topclean.datas.BaseFunction
import com.manager.topclean.datas.FuncAntivirus
import com.manager.topclean.datas.FuncAppManager
import com.manager.topclean.datas.FuncBatteryInfo
import com.manager.topclean.datas.FuncClean
import com.manager.topclean.datas.FuncDeviceInfo
import com.manager.topclean.datas.FuncLargeFile
import com.manager.topclean.datas.FuncNetworkTraffic
import com.manager.topclean.datas.FuncPhotoCompressor
import com.manager.topclean.datas.FuncRecentApps
import com.manager.topclean.datas.FuncScreenUsage
import com.manager.topclean.datas.FuncSpeakerClean

/**
 * The home screen: storage use with the clean button, the functions list (FunctionListAdapter kind 1) and the
 * tools grid (kind 0). Taps go through [FunctionHandler]; the settings icon opens SettingsActivity.
 */
class HomeActivity : PermissionCleanActivity() {

    /**
     * A field initialiser, so it exists before setupContent hands it to both adapters and the
     * listeners.
     */
    val handler = FunctionHandler(this)
    /**
     * This order is the list's row order; the network row's index is found in it below, so
     * reordering needs no change there.
     */
    val mainList: List<BaseFunction> = listOf(
        FuncAntivirus, FuncLargeFile, FuncPhotoCompressor, FuncSpeakerClean,
        FuncNetworkTraffic, FuncRecentApps, FuncScreenUsage
    )
    val tools: List<BaseFunction> = listOf(FuncClean, FuncBatteryInfo, FuncAppManager, FuncDeviceInfo)

    override fun createBinding(): ViewBinding = ProfileBinding.inflate(layoutInflater)

    override fun setupContent() {
        val binding = binding as ProfileBinding
        AppUtils.applyEdgeInsets(binding.root, this, true)
        binding.listA.layoutManager = LinearLayoutManager(this)
        // Each adapter gets its own ArrayList copy, so changes inside an adapter leave mainList
        // and tools as they are.
        binding.listA.adapter = FunctionListAdapter(this, ArrayList<Any?>(mainList), handler)
        // Four columns, so the four tools fill exactly one row.
        binding.listB.layoutManager = GridLayoutManager(this, 4)
        binding.listB.adapter = FunctionListAdapter(this, ArrayList<Any?>(tools), handler, 0.toByte())

        // Read once here, so the bar and caption do not follow later changes while the screen
        // stays open; for 73 the bar shows 73 and the caption ends in " 73%".
        val percent = app.ads.AppUtils.getStorageUsagePercent(this)
        binding.progressIndicator.progress = percent
        binding.captionText.text = getString(R.string.home_storage_used) + " " + percent + "%"
        binding.headerLayout.setOnClickListener { handler.open(FuncClean) }
        binding.iconRight.setOnClickListener { startActivity(Intent().setClassName(this, FunctionHandler.MODULE + "SettingsActivity")) }

        // The network row's speed badge follows the traffic every second
        val networkRow = mainList.indexOf(FuncNetworkTraffic)
        // Given lifecycleScope, the loop is tied to the screen's lifecycle; each tick samples
        // traffic, then redraws only the network row on the UI thread rather than the whole list.
        AppUtils.launchRepeating(lifecycleScope, 0L, 1000L) {
            TrafficMonitor.sample()
            runOnUiThread { binding.listA.adapter?.notifyItemChanged(networkRow) }
        }

        // Runs last, once the lists and listeners exist, so a function asked for by the starting
        // intent opens over a ready home screen.
        handler.openFrom(intent)
    }

    /** Storage access granted: open the function that asked for it. */
    override fun onClean(function: BaseFunction) {
        // A grant opens the function exactly as a tap would.
        handler.open(function)
    }

    /** From Android 11 storage access is granted on the system's settings page. */
    override fun onAllowed() {
        // The settings intent for this package goes through settingsLauncher, and
        // startRepeatingCheck is then started while the user is on that page.
        settingsLauncher.launch(BaseActivity.buildPackageIntent(packageName))
        startRepeatingCheck()
    }
}

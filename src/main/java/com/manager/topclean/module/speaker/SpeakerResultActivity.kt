/*
 * Shows the screen that follows speaker cleaning: a RecyclerView of five feature entries and a
 * frame that holds a native ad. Each entry pairs a BaseFunction object with an icon and a label. A
 * tap passes that function to onClean, which maps it to the activity that starts the feature.
 * Every launch clears the current task, so the chosen feature becomes the new root. Back does not
 * finish directly; it waits for the callback given to observeState.
 */
package com.manager.topclean.module.speaker

import app.ads2.AdConfigLoader
import android.content.Intent
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.analytics.RootBinding
import app.binding.RecyclerFrameBinding
import app.clean.PermissionCleanActivity
import com.manager.topclean.datas.BaseFunction
import com.manager.topclean.datas.FuncAntivirus
import com.manager.topclean.datas.FuncBatteryInfo
import com.manager.topclean.datas.FuncClean
import com.manager.topclean.datas.FuncLargeFile
import com.manager.topclean.datas.FuncSpeakerClean
import com.manager.topclean.module.battery.BatteryScanActivity
import com.manager.topclean.module.clean.ScannerPrepareActivity
import com.manager.topclean.module.files.LargeFileScanActivity
import com.manager.topclean.module.security.AntivirusInitActivity
import app.div.parsing.StringDecoder
import app.flow.AppUtils
import app.ui.list.FunctionItem
import app.ui.list.FunctionListAdapter

class SpeakerResultActivity : PermissionCleanActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    // Binds each required child view; the first missing one is reported by its resource name.
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(2131558457, null, false)
        // Tracks the view being looked up, as in the other screens' bindings, so a missing view is
        // named in the exception.
        var id = 2131362509
        if ((ViewBindings.findChildViewById<View>(view, 2131362509) as AppCompatTextView?) != null) {
            id = 2131362734
            if ((ViewBindings.findChildViewById<View>(view, 2131362734) as AppCompatImageView?) != null) {
                id = 2131362930
                val toolbarView = ViewBindings.findChildViewById<View>(view, 2131362930)
                if (toolbarView != null) {
                    // Binds the toolbar's own children; the returned binding is not kept.
                    RootBinding.bind(toolbarView)
                    id = 2131363272
                    val footerFrame = ViewBindings.findChildViewById<View>(view, 2131363272) as FrameLayout?
                    if (footerFrame != null) {
                        id = 2131363358
                        if ((ViewBindings.findChildViewById<View>(view, 2131363358) as AppCompatTextView?) != null) {
                            id = 2131363360
                            val itemList = ViewBindings.findChildViewById<View>(view, 2131363360) as RecyclerView?
                            if (itemList != null) {
                                // Only the footer frame and the list are exposed; the other
                                // checked views are required but not stored.
                                return RecyclerFrameBinding(view as ConstraintLayout, footerFrame, itemList)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /**
     * No listeners are needed here; the list's click handling is set up in setupContent.
     */
    override fun initViews() {

    }

    override fun setupContent() {
        AppUtils.enableEdgeToEdge(this)

        // List order is display order; each item carries the function object that onClean later
        // matches on.
        val arrayListOf = arrayListOf(
            FunctionItem(FuncClean, 2131231654, AppUtils.getString(2131952469)),
            FunctionItem(FuncBatteryInfo, 2131231653, AppUtils.getString(2131952468)),
            FunctionItem(FuncAntivirus, 2131231652, AppUtils.getString(2131952467)),
            FunctionItem(FuncLargeFile, 2131231655, AppUtils.getString(2131952470)),
            FunctionItem(FuncSpeakerClean, 2131231658, AppUtils.getString(2131952471))
        )

        (binding as RecyclerFrameBinding).itemList.adapter = FunctionListAdapter(
            activity,
            arrayListOf,
            { onClean((it as FunctionItem).function) }, ' '
        )
        // A native ad is placed into the footer frame under a placement string.
        AdConfigLoader.nativeLoader.showNative(
            activity, (binding as RecyclerFrameBinding).footerFrame,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * Matching uses equals against the five known functions; any other function falls through, and
     * nothing happens.
     */
    override fun onClean(function: BaseFunction) {
        if (function.equals(FuncAntivirus)) {
            val intent = Intent(activity, AntivirusInitActivity::class.java)
            // NEW_TASK together with CLEAR_TASK removes the existing task, so the target starts
            // alone; finish() also ends this activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        } else if (function.equals(FuncClean)) {
            val intent = Intent(activity, ScannerPrepareActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        } else if (function.equals(FuncLargeFile)) {
            val intent = Intent(activity, LargeFileScanActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        } else if (function.equals(FuncBatteryInfo)) {
            val intent = Intent(activity, BatteryScanActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        } else if (function.equals(FuncSpeakerClean)) {
            // Choosing speaker cleaning again starts a fresh cleaner screen rather than returning
            // to an earlier one.
            val intent = Intent(activity, SpeakerCleanerActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        }
    }

    override fun onBackAction() {
        // finish() runs only inside the callback passed to observeState, not right away.
        observeState { finish() }
    }
}

/*
 * Shows the screen that follows a clean: it fills the title, lists four feature entries and shows
 * a rewarded-slot ad and a logged event, both chosen by adsEnabled. The entries go to
 * FunctionListAdapter with DispatchLambda(this, 9) passed as its callback. onClean then maps the
 * chosen BaseFunction to the screen that handles it. Back is not handled directly. Instead,
 * CleanResultAction with selector 0 runs inside observeState.
 */
package com.manager.topclean.module.clean

import app.ui.list.FunctionItem as ListItem
import app.ui.list.FunctionListAdapter
import app.ads2.AdConfigLoader
import android.content.Intent
import androidx.viewbinding.ViewBinding
import app.clean.PermissionCleanActivity
import app.clean.callbacks.CleanResultAction
import com.manager.topclean.R
import com.manager.topclean.datas.BaseFunction
import com.manager.topclean.datas.FuncAntivirus
import com.manager.topclean.datas.FuncBatteryInfo
import com.manager.topclean.datas.FuncClean
import com.manager.topclean.datas.FuncLargeFile
import com.manager.topclean.datas.FuncSpeakerClean
import com.manager.topclean.module.files.LargeFileScanActivity
import com.manager.topclean.module.security.AntivirusInitActivity
import app.binding.ListInnerBinding
import app.div.parsing.StringDecoder
import app.cleaner.ui.DispatchLambda
import app.config.EventLogger
import app.flow.AppUtils

class CleanResultActivity : PermissionCleanActivity() {

    /**
     * Computed once, on first read in setupContent, by invoking CleanResultAction with selector 1.
     * The cast throws ClassCastException if that call returns anything other than a String.
     */
    val resultTitle: String by lazy { CleanResultAction(this, 1)() as String }
    /**
     * Also lazy and read twice in setupContent, so the ad slot and the logged event both come from
     * the same single evaluation of selector 3.
     */
    val adsEnabled: Boolean by lazy { CleanResultAction(this, 3)() as Boolean }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun createBinding(): ViewBinding = ListInnerBinding
        .inflate(layoutInflater)

    override fun initViews() {}

    override fun setupContent() {
        AppUtils.applyEdgeInsets(
            (binding as ListInnerBinding).innerBinding.root,
            this,
            isTransparentStatus = true
        )
        (binding as ListInnerBinding).titleText.text = resultTitle
        // Entries appear in this order. Each carries the BaseFunction object that onClean matches
        // later, so a new entry only opens a screen if onClean has a branch for its function.
        val items = arrayListOf(
            ListItem(
                function = FuncBatteryInfo,
                iconRes = R.drawable.ic_battery_info,
                title = AppUtils.getString(R.string.battery_info)
            ),
            ListItem(
                function = FuncAntivirus,
                iconRes = R.drawable.ic_antivirus,
                title = AppUtils.getString(R.string.antivirus)
            ),
            ListItem(
                function = FuncSpeakerClean,
                iconRes = R.drawable.ic_speaker_clean,
                title = AppUtils.getString(R.string.speaker_cleaner)
            ),

            ListItem(
                function = FuncLargeFile,
                iconRes = R.drawable.ic_find_large_file,
                title = AppUtils.getString(R.string.large_file)
            ),
        )

        val topAdapter = FunctionListAdapter(
            activity,
            items,
            DispatchLambda(this, 9), ' '
        )

        (binding as ListInnerBinding).itemList.adapter = topAdapter
        // The slot ID passed to the rewarded ad depends on adsEnabled, and the ad is placed into
        // the binding's frame view.
        AdConfigLoader.rewardedSlots.showAd(
            activity = activity,
            frame = (binding as ListInnerBinding).frame,
            slotId = if (adsEnabled) StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) else StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        EventLogger.logEvent(
            if (adsEnabled) StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) else StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
    }

    /**
     * Each handled function starts its screen with NEW_TASK and CLEAR_TASK, which empties the
     * current task before the new activity starts. Back from there therefore cannot return to this
     * result screen, and finish() ends this instance as well.
     */
    override fun onClean(function: BaseFunction) {
        when (function) {
            FuncAntivirus -> {
                val intent =
                    Intent(activity, AntivirusInitActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }

                startActivity(intent)
                finish()
            }

            FuncClean -> {
                val intent =
                    Intent(activity, ScannerPrepareActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }

                startActivity(intent)
                finish()
            }

            FuncLargeFile -> {
                val intent =
                    Intent(activity, LargeFileScanActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }

                startActivity(intent)
                finish()
            }
        }
    }

    override fun onBackAction() {
        // The back action is deferred to whatever CleanResultAction selector 0 returns, run inside
        // observeState.
        observeState { CleanResultAction(this, 0)() }
    }
}

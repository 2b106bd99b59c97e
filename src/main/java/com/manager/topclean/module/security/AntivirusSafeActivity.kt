/*
 * Shows the page reached after an antivirus check finds the device protected. setupContent fills
 * the title and subtitle with two lazily computed counts, lists four follow-up functions, requests
 * a native ad and logs an event. onClean maps a chosen function to its next screen, opening it as
 * a fresh task and closing this page. Back presses are routed through observeState instead of
 * finishing the page directly.
 */
package com.manager.topclean.module.security

import app.antivirus.SafeActivityCallback
import app.usage.MultiActionCallback
import app.binding.ListFrameBinding
import app.clean.PermissionCleanActivity
import app.config.EventLogger
import app.ads2.AdConfigLoader
import app.ui.list.FunctionItem
import app.ui.list.FunctionListAdapter
import app.flow.AppUtils
import com.manager.topclean.R
import com.manager.topclean.datas.BaseFunction
import com.manager.topclean.datas.FuncAntivirus
import com.manager.topclean.datas.FuncBatteryInfo
import com.manager.topclean.datas.FuncClean
import com.manager.topclean.datas.FuncLargeFile
import com.manager.topclean.datas.FuncSpeakerClean
import com.manager.topclean.module.clean.ScannerPrepareActivity
import com.manager.topclean.module.files.LargeFileScanActivity
import android.content.Intent
import app.div.parsing.StringDecoder

/**
 * Antivirus safe result page showing a list of further functions.
 */
class AntivirusSafeActivity : PermissionCleanActivity() {

    /**
     * Each lazy count is computed once, on first read in setupContent. Its value must be a Number,
     * because it is cast before formatting.
     */
    private val resolvedCount = lazy(SafeActivityCallback(this, 3))
    private val protectedCount = lazy(SafeActivityCallback(this, 2))

    companion object {
        const val NONE = 0
    }


    override fun createBinding(): ListFrameBinding {
        return ListFrameBinding.inflate(layoutInflater)
    }

    override fun initViews() {

    }

    /**
     * Each count is cast to Number, truncated by toInt and turned into text before it goes into
     * its localized format string. For example, 3.7 would show as "3".
     */
    override fun setupContent() {
        AppUtils.enableEdgeToEdge(this)

        (binding as ListFrameBinding).subtitleText.text = String.format(
            AppUtils.getLocalizedString(R.string.Issues_resolved),
            (resolvedCount.value as Number).toInt().toString()
        )
        (binding as ListFrameBinding).titleText.text = String.format(
            AppUtils.getLocalizedString(R.string.You_re_protected),
            (protectedCount.value as Number).toInt().toString()
        )

        // 设置列表
        val dataList = arrayListOf(
            FunctionItem(
                FuncClean,
                R.drawable.img_item_key,
                AppUtils.getLocalizedString(R.string.Junk_files_need_clean)
            ),
            FunctionItem(
                FuncBatteryInfo,
                R.drawable.img_item_power,
                AppUtils.getLocalizedString(R.string.Apps_using_battery)
            ),
            FunctionItem(
                FuncSpeakerClean,
                R.drawable.img_item_broom,
                AppUtils.getLocalizedString(R.string.CPU_is_heating_up_due)
            ),
            FunctionItem(
                FuncLargeFile,
                R.drawable.img_item_rubbish,
                AppUtils.getLocalizedString(R.string.Apps_taking_up_space)
            )
        )

        // The adapter gets the four items in list order, which sets their order on screen. It also
        // receives a callback built from this activity and a space character.
        val adapter = FunctionListAdapter(activity, dataList, MultiActionCallback(this, 2), ' ')
        (binding as ListFrameBinding).itemList.adapter = adapter

        // 加载原生广告
        AdConfigLoader.nativeSlots.showNative(
            activity,
            (binding as ListFrameBinding).frame,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // The event is logged after the native ad request, once per setupContent call.
        EventLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }


    /**
     * Only the antivirus, junk clean and large file functions have branches here. The battery info
     * and speaker clean items listed on this page match no branch, so choosing them does nothing
     * in this method.
     */
    override fun onClean(func: BaseFunction) {
        when (func) {
            // 处理病毒检测
            FuncAntivirus -> {
                val intent = Intent(activity, AntivirusInitActivity::class.java)
                // CLEAR_TASK together with NEW_TASK empties the current task, so the target screen
                // becomes its root and back from it cannot return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                // finish is still called, so this page also ends if the task is not cleared.
                finish()
            }
            // 处理垃圾清理
            FuncClean -> {
                val intent = Intent(activity, ScannerPrepareActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
            // 处理大文件清理
            FuncLargeFile -> {
                val intent = Intent(activity, LargeFileScanActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
        }
    }

    override fun onBackAction() {
        // Back runs the callback built with code 0 inside observeState.
        observeState { SafeActivityCallback(this, 0)() }
    }
}

/*
 * Drives the antivirus scanning screen. initViews subscribes four view model streams (error,
 * state, stop and risk items) to callbacks that each carry a distinct index. setupContent then
 * initializes the view model and starts its countdown, so all observers are attached before the
 * scan can report. Back opens the home screen without a transition, and onDestroy cancels the
 * countdown job.
 */
package com.manager.topclean.module.security

import app.usage.LambdaObserver
import app.antivirus.ScanActivityCallback
import antivirus.AntivirusViewModel
import android.content.Intent
import androidx.activity.viewModels
import com.manager.topclean.R
import com.manager.topclean.module.HomeActivity
import app.div.parsing.StringDecoder
import app.config.EventLogger
import app.clean.BaseActivity
import app.ads2.AdConfigLoader
import app.ads2.AdScene
import app.binding.LottieTextBinding
import app.flow.AppUtils

/**
 * 防病毒扫描页面
 */
class AntivirusScanActivity : BaseActivity() {

    /**
     * The viewModels delegate scopes the view model to this activity, so it survives configuration
     * changes.
     */
    val viewModel: AntivirusViewModel by viewModels()

    companion object {
        const val NONE = 0
    }


    override fun createBinding(): LottieTextBinding {
        return LottieTextBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // 观察 ViewModel 状态

        // 扫描出错
        viewModel.scanError.observe(this, LambdaObserver(1, ScanActivityCallback(this, 0)))


        // 状态变化
        viewModel.scanState.observe(this, LambdaObserver(1, ScanActivityCallback(this, 1)))

        //停止扫描
        viewModel.scanStopped.observe(this, LambdaObserver(1, ScanActivityCallback(this, 2)))
        //处理风险项
        viewModel.riskItems.observe(this, LambdaObserver(1, ScanActivityCallback(this, 3)))


    }

    override fun setupContent() {
        AppUtils.applyEdgeInsetsBottom((binding as LottieTextBinding).innerBinding.root, this, true)

        // 设置标题文本
        titleView.text = AppUtils.getLocalizedString(R.string.ANTIVIRUS_SCANNING)

        // 初始化 ViewModel
        viewModel.initialize()

        // 30 秒倒计时，每秒回调一次
        viewModel.startCountdown(activity)

        AdConfigLoader.preload(AdScene.ANTIVIRUS_SCAN.key)
        EventLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onBackAction() {
        // 跳转到HomeActivity
        val homeIntent = Intent(activity, HomeActivity::class.java)
        startActivity(homeIntent)
        finish()
        // Calling this after finish with zero resources suppresses the exit animation.
        overridePendingTransition(0,0)
    }

    override fun onDestroy() {
        // The safe call covers a countdown that never started. Cancelling before super stops the
        // job from calling back into a destroyed activity.
        viewModel.countdownJob?.cancel(null)
        super.onDestroy()
    }
}

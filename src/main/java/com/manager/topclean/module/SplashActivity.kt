package com.manager.topclean.module

import N1.a_2
import Oa.z_2
import app.ads2.AdConfigLoader
import app.ads2.AdScene
import app.config.EventLogger
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.F
import androidx.lifecycle.Z_2
import app.clean.BaseActivity
import bindings.ViewBindingImpl
import app.cleaner.ui.DispatchLambda
import com.airbnb.lottie.u_2
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.manager.topclean.TopApp
import com.manager.topclean.datas.BaseFunction
import com.manager.topclean.datas.BaseWake
import com.manager.topclean.datas.FuncAntivirus
import com.manager.topclean.datas.FuncClean
import com.manager.topclean.datas.FuncNetworkTraffic
import com.manager.topclean.datas.FuncRecentApps
import com.manager.topclean.datas.FuncScreenUsage
import com.manager.topclean.datas.NotificationInfoItem
import com.manager.topclean.module.network.NetworkScanActivity
import com.manager.topclean.module.start.FirstStartActivity
import com.manager.topclean.module.start.FirstStorageReqActivity
import com.manager.topclean.module.usage.UsagePermissionActivity
import com.manager.topclean.module.usage.recent.RecentScanActivity
import com.manager.topclean.module.usage.screen.ScreenScanActivity
import app.flow.AppUtils
import app.flow.UsageTracker
import kb.G_2
import kb.y_2
import app.usage.ObserverAdapter
import splash.ConsentListener
import splash.SplashLoadJob
import splash.SplashValueProvider
import app.cleanup.ScanStore
import app.div.parsing.StringDecoder
import tasks.TaskJob
import tasks.TaskManager
import utils.ReportUtils
import y.d0_2

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    val wakeDataLazy: Lazy<BaseWake?> = lazy(SplashValueProvider(this, 1))
    val functionDataLazy: Lazy<BaseFunction?> = lazy(SplashValueProvider(this, 0))
    val notificationDataLazy: Lazy<NotificationInfoItem?> = lazy(SplashValueProvider(this, 2))
    val storageSetupNeeded: Lazy<Boolean> = lazy(SplashValueProvider(this, 3))

    var progressAnimator: ValueAnimator? = null
    var consentInformation: ConsentInformation? = null

    val consentState = F<Boolean>()

    override fun createBinding(): a_2 {
        val root = layoutInflater.inflate(2131558458, null, false)
        // Id reported in the exception when a required child view is missing
        var missingId = 2131363009
        val logo: ImageFilterView? = ReportUtils.findChildView(2131363009, root)
        if (logo != null) {
            missingId = 2131363346
            val progress: LinearProgressIndicator? = ReportUtils.findChildView(2131363346, root)
            if (progress != null) {
                return ViewBindingImpl(root as ConstraintLayout, 3)
            }
        }
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()).plus(root.resources.getResourceName(missingId)))
    }

    override fun initViews() {
        consentState.d(this, ObserverAdapter(DispatchLambda(this, 2)))
    }

    override fun setupContent() {
        AppUtils.prepare(this)

        // Without a pending consent request, ads are preloaded right away
        if (!UsageTracker.needsConsent) {
            AdConfigLoader.load(AdScene.STARTUP.key)
            AdConfigLoader.primaryLoader.preload()
            AdConfigLoader.secondaryLoader.preload()
        }

        y_2.p(TaskManager.scope(), null, null, TaskJob(2, null), 3)
        y_2.p(Z_2.f(this), G_2.b, null, SplashLoadJob(this, null), 2)

        if (UsageTracker.isFirstStart) {
            startActivity(Intent(activityContext(), FirstStartActivity::class.java))
            finish()
            return
        }

        if (UsageTracker.needsConsent) {
            UsageTracker.needsConsent = false
            val result = runCatching {
                val build = ConsentRequestParameters.Builder().build()
                val consentInformation = UserMessagingPlatform.getConsentInformation(this)
                this.consentInformation = consentInformation
                consentInformation.requestConsentInfoUpdate(this, build, ConsentListener(this), ConsentListener(this))
            }
            // The consent request could not be started
            if (result.exceptionOrNull() != null) {
                consentState.f(false)
            }
        } else {
            startProgressAnimation()
        }

        if (storageSetupNeeded.value) {
            EventLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        val functionData = wakeDataLazy.value

        if (functionData != null && notificationDataLazy.value != null) {
            EventLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), z_2.x0(Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), functionData.name)))
            runCatching {
                val app = ScanStore.app()
                d0_2(app).b.cancel(null, notificationDataLazy.value!!.notificationId)
            }
            EventLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), z_2.x0(Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))))
        } else if (functionData == null && functionDataLazy.value != null) {
            EventLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            EventLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), z_2.x0(Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))))
        } else {
            EventLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), z_2.x0(Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))))
        }

        EventLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        val stringExtra = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (stringExtra != null && !stringExtra.isBlank()) {
            EventLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    fun routeToNextScreen() {
        if (storageSetupNeeded.value) {
            startActivity(Intent(activityContext(), FirstStorageReqActivity::class.java))
            finish()
            return
        }

        val obj = functionDataLazy.value
        val temp = obj == FuncNetworkTraffic || obj == FuncRecentApps || obj == FuncScreenUsage

        if (temp) {
            val functionData = functionDataLazy.value!!
            if (app.ads.AppUtils.isAppOpAllowed(this)) {
                when (functionData) {
                    FuncNetworkTraffic -> {
                        startActivity(Intent(activityContext(), NetworkScanActivity::class.java))
                        finish()
                    }
                    FuncRecentApps -> {
                        startActivity(Intent(activityContext(), RecentScanActivity::class.java))
                        finish()
                    }
                    FuncScreenUsage -> {
                        startActivity(Intent(activityContext(), ScreenScanActivity::class.java))
                        finish()
                    }
                    else -> {}
                }
            } else {
                val intent = Intent(activityContext(), UsagePermissionActivity::class.java)
                intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), functionData)
                startActivity(intent)
                finish()
            }
        } else if (obj == FuncAntivirus || obj == FuncClean) {
            val intent2 = Intent(activityContext(), HomeActivity::class.java)
            intent2.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), functionDataLazy.value)
            startActivity(intent2)
            finish()
        } else {
            startActivity(Intent(activityContext(), HomeActivity::class.java))
            finish()
        }
    }

    fun startProgressAnimation() {
        val ofInt = ValueAnimator.ofInt(0, 50)
        ofInt.setDuration(10000)
        ofInt.setInterpolator(LinearInterpolator())
        ofInt.addUpdateListener(u_2(this, 6))
        ofInt.start()
        progressAnimator = ofInt
    }

    override fun onBackAction() {
        // no-op
    }

    override fun onDestroy() {
        val valueAnimator = progressAnimator
        valueAnimator?.cancel()
        super.onDestroy()
    }
}

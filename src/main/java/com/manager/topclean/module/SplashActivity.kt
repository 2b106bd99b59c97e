/*
 * Runs the launch screen: it builds a logo-and-progress layout, starts ad loading and background
 * jobs, then either asks for user-messaging consent or runs a timed progress bar, logs analytics
 * based on which intent payload arrived, and finally opens the next screen. Four lazy fields read
 * the launch payloads from the intent through SplashIntentExtractor, and both setupContent and
 * routeToNextScreen read them. initViews must register the consentState observer before
 * setupContent can post to it. progressAnimator is shared with onDestroy so that a running
 * animation can be stopped.
 */
package com.manager.topclean.module

import app.ads2.AdConfigLoader
import app.ads2.AdScene
import app.config.EventLogger
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.clean.BaseActivity
import bindings.ViewBindingImpl
import app.cleaner.ui.DispatchLambda
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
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
import app.usage.ObserverAdapter
import app.ui.callbacks.ConsentUpdateListener
import app.ui.callbacks.SplashIntentExtractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import splash.SplashLoadJob
import app.cleanup.ScanStore
import app.div.parsing.StringDecoder
import tasks.TaskJob
import tasks.TaskManager

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Each payload uses the same extractor with a different kind index (0 to 3). Nothing is read
     * until the first .value call, and after that the result is cached for every later read.
     */
    val wakeDataLazy: Lazy<BaseWake?> = lazy(SplashIntentExtractor(this, 1))
    val functionDataLazy: Lazy<BaseFunction?> = lazy(SplashIntentExtractor(this, 0))
    val notificationDataLazy: Lazy<NotificationInfoItem?> = lazy(SplashIntentExtractor(this, 2))
    val storageSetupNeeded: Lazy<Boolean> = lazy(SplashIntentExtractor(this, 3))

    /**
     * Stays null unless setupContent took the no-consent branch, because that is the only path
     * that starts the animation.
     */
    var progressAnimator: ValueAnimator? = null
    /**
     * Set before requestConsentInfoUpdate is called, so it already holds the instance when either
     * listener callback runs.
     */
    var consentInformation: ConsentInformation? = null

    /**
     * setupContent posts false here when the consent request throws, and the observer registered
     * in initViews reacts to it.
     */
    val consentState = MutableLiveData<Boolean>()

    /**
     * Inflates with no parent and verifies that both required children exist. missingId follows
     * whichever lookup is running. For example, if the logo is found but the progress bar is
     * missing, the exception names the progress bar's resource.
     */
    override fun createBinding(): ViewBinding {
        val root = layoutInflater.inflate(2131558458, null, false)
        // Id reported in the exception when a required child view is missing
        var missingId = 2131363009
        val logo: ImageFilterView? = ViewBindings.findChildViewById(root, 2131363009)
        if (logo != null) {
            missingId = 2131363346
            val progress: LinearProgressIndicator? = ViewBindings.findChildViewById(root, 2131363346)
            if (progress != null) {
                return ViewBindingImpl(root as ConstraintLayout, 3)
            }
        }
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()).plus(root.resources.getResourceName(missingId)))
    }

    override fun initViews() {
        consentState.observe(this, ObserverAdapter(DispatchLambda(this, 2)))
    }

    override fun setupContent() {
        // Runs before every branch below, including the first-start redirect.
        AppUtils.prepare(this)

        // Without a pending consent request, ads are preloaded right away
        if (!UsageTracker.needsConsent) {
            // The startup scene config is loaded before either loader preloads. When consent is
            // still pending, this whole step is skipped here.
            AdConfigLoader.load(AdScene.STARTUP.key)
            AdConfigLoader.primaryLoader.preload()
            AdConfigLoader.secondaryLoader.preload()
        }

        // Both jobs start before the first-start check, so they run even when the screen redirects
        // at once. The lifecycleScope job is cancelled when this activity is destroyed.
        TaskManager.scope().launch(block = TaskJob(2, null))
        lifecycleScope.launch(Dispatchers.IO, block = SplashLoadJob(this, null))

        // On first start, the method returns before consent, the animation or any launch logging.
        if (UsageTracker.isFirstStart) {
            startActivity(Intent(activityContext(), FirstStartActivity::class.java))
            finish()
            return
        }

        if (UsageTracker.needsConsent) {
            // The flag is cleared before the request is made. On later launches the consent path
            // is skipped and ads preload at the top of this method.
            UsageTracker.needsConsent = false
            val result = runCatching {
                val build = ConsentRequestParameters.Builder().build()
                val consentInformation = UserMessagingPlatform.getConsentInformation(this)
                this.consentInformation = consentInformation
                // A separate ConsentUpdateListener instance is passed for the success callback and
                // for the failure callback.
                consentInformation.requestConsentInfoUpdate(this, build, ConsentUpdateListener(this), ConsentUpdateListener(this))
            }
            // The consent request could not be started
            if (result.exceptionOrNull() != null) {
                // Any throw from building the parameters, getting the info or starting the update
                // ends up here. The observer then gets false, because the progress animation was
                // not started on this path.
                consentState.value = false
            }
        } else {
            startProgressAnimation()
        }

        if (storageSetupNeeded.value) {
            EventLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        // Despite its name, this holds the wake payload (kind 1), not the function payload.
        val functionData = wakeDataLazy.value

        // Exactly one event branch runs: wake plus notification, then function payload without
        // wake, then all other cases.
        if (functionData != null && notificationDataLazy.value != null) {
            EventLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), mapOf(Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), functionData.name)))
            runCatching {
                val app = ScanStore.app()
                // Cancels the notification by its notifyId with a null tag. If getting the
                // application or cancelling throws, runCatching swallows it and the events after
                // it still fire.
                NotificationManagerCompat.from(app).cancel(null, notificationDataLazy.value!!.notifyId)
            }
            EventLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), mapOf(Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))))
        } else if (functionData == null && functionDataLazy.value != null) {
            EventLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            EventLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), mapOf(Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))))
        } else {
            EventLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), mapOf(Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))))
        }

        EventLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        val stringExtra = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (stringExtra != null && !stringExtra.isBlank()) {
            EventLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * Checks run in priority order: storage setup first, then the usage-based functions, then
     * antivirus or clean, then plain home. Every branch starts one activity and finishes the
     * splash.
     */
    fun routeToNextScreen() {
        if (storageSetupNeeded.value) {
            startActivity(Intent(activityContext(), FirstStorageReqActivity::class.java))
            finish()
            return
        }

        val obj = functionDataLazy.value
        // True only for the three functions that need app-usage access. In that case the !! below
        // cannot fail.
        val temp = obj == FuncNetworkTraffic || obj == FuncRecentApps || obj == FuncScreenUsage

        if (temp) {
            val functionData = functionDataLazy.value!!
            // When the app-op check fails, the chosen function is handed to the permission screen
            // as an extra instead of opening its scan screen.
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
        // Climbs linearly from 0 to 50 over 10000 ms, about 5 units per second, and the progress
        // bar is updated on each frame.
        val ofInt = ValueAnimator.ofInt(0, 50)
        ofInt.setDuration(10000)
        ofInt.setInterpolator(LinearInterpolator())
        // The bar follows the animation; at its end the splash routes on (SplashIntentExtractor kind 4)
        ofInt.addUpdateListener {
            ViewBindings.findChildViewById<LinearProgressIndicator>(binding.root, 2131363346)?.progress = it.animatedValue as Int
            // Routing happens only when the animated value equals 50, which is the value on the
            // final frame.
            if (it.animatedValue == 50) SplashIntentExtractor<Unit>(this, 4)()
        }
        ofInt.start()
        progressAnimator = ofInt
    }

    /**
     * Back presses are ignored, so the splash cannot be left before it routes.
     */
    override fun onBackAction() {
        // no-op
    }

    override fun onDestroy() {
        val valueAnimator = progressAnimator
        // A cancelled ValueAnimator stops sending update callbacks. That keeps the listener from
        // touching the binding or routing after the activity is destroyed.
        valueAnimator?.cancel()
        super.onDestroy()
    }
}

/*
 * Sets up app-wide services once, and only in the main process: it compares the package name with
 * the name of the running process whose pid matches, and returns early on a mismatch. It then
 * stores the application in ScanStore, starts storage, ad SDKs and activity tracking, loads config
 * (local in debug, remote otherwise), and initializes wake setup and Adjust attribution. Coroutine
 * loops then handle the referrer, attribution sync and usage reporting. Two broadcast receivers
 * and three recurring tasks are registered, and release builds subscribe to a messaging topic
 * chosen by language.
 */
package com.manager.topclean

import app.ads2.AdConfigLoader
import android.app.ActivityManager
import android.app.Application
import android.content.IntentFilter
import android.os.Process
import cleanup.ActivityTracker
import app.cleanup.CleanupConfig
import app.cleanup.ScanStore
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.anythink.core.api.ATSDK
import com.google.android.gms.ads.MobileAds
import com.google.firebase.messaging.FirebaseMessaging
import com.tencent.mmkv.MMKV
import app.config.RemoteConfig
import app.flow.UsageTracker as AppPrefs
import app.flow.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import model.Interval
import app.div.parsing.StringDecoder
import referrer.ReferrerConfig
import wake.AppInfoLoader
import wake.WakeCallbacks
import app.wake.WakeNotifier
import wake.WakeSetup
import java.util.Locale

class TopApp : Application() {
    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * Matches this process's pid against the running processes and returns that entry's name.
         * It returns null when the list is null or has no match, so the main-process check fails.
         */
        fun getProcessName(context: TopApp): String? {
            val pid = Process.myPid()
            val activityManager =
                context.getSystemService(StringDecoder.xorBytesToString(
                    byteArrayOf(),
                    byteArrayOf()
                )) as ActivityManager
            return activityManager.runningAppProcesses?.find { it.pid == pid }?.processName
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Any exception during the lookup counts as "not main process", so initialization is
        // skipped instead of crashing.
        val isMainProcess = try {
            packageName == getProcessName(this)
        } catch (_: Exception) {
            false
        }
        if (!isMainProcess) {
            return
        }
        ScanStore.app = this
        MMKV.initialize(this)
        
        MobileAds.initialize(this)
        // A failing ATSDK init is only logged, so the rest of onCreate still runs.
        runCatching {
            ATSDK.init(
                this,
                StringDecoder.xorBytesToString(byteArrayOf(), byteArrayOf()),
                StringDecoder.xorBytesToString(byteArrayOf(), byteArrayOf())
            )
        }.onFailure { AppUtils.logErrorDefault(it.message.toString()) }
        
        ScanStore.app.registerActivityLifecycleCallbacks(ActivityTracker())
        
        // Debug builds skip remote config and set fixed wake intervals, with 30 in the first slot
        // and DEFAULT_VALUE (0) elsewhere.
        if (ScanStore.isDebug()) {
            AdConfigLoader.loadConfig(CleanupConfig.tagName)
            WakeNotifier.enabled = true
            WakeNotifier.taskConfig = Interval(30, DEFAULT_VALUE, DEFAULT_VALUE)
            WakeNotifier.presentConfig = Interval(DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE)
            WakeNotifier.installConfig = Interval(DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE)
        } else {
            // Loads the current values at once, then loads again after a successful fetch so the
            // activated values replace them; if the fetch fails, the first load stays.
            RemoteConfig.load()
            RemoteConfig.remoteConfig.fetchAndActivate().addOnSuccessListener { RemoteConfig.load() }
        }
        
        WakeSetup.init(this)
        
        val referrerConfig = ReferrerConfig.instance
        
        Adjust.addGlobalCallbackParameter(StringDecoder.xorBytesToString(byteArrayOf(), byteArrayOf()), referrerConfig.globalParameter)
        
        val environment: String
        if (ScanStore.isDebug()) {
            environment = StringDecoder.xorBytesToString(byteArrayOf(), byteArrayOf())
        } else {
            environment = StringDecoder.xorBytesToString(byteArrayOf(), byteArrayOf())
        }
        Adjust.initSdk(
            AdjustConfig(
                this,
                StringDecoder.xorBytesToString(byteArrayOf(), byteArrayOf()),
                environment
            )
        )
        
        // Referrer fetching is scheduled only while no install referrer has been stored; the
        // returned job is kept on referrerConfig.
        if (AppPrefs.installReferrer.isBlank()) {
            referrerConfig.referrerJob = AppUtils.launchPeriodic(
                referrerConfig.scope, 500L, 20_000L, { referrerConfig.fetchInstallReferrer() }, Dispatchers.IO
            )
        }
        // Tries attribution sync up to 30 times, waiting 2000 ms after each failure (about 60 s in
        // all), and stops at the first true result.
        var attemptsLeft = 30
        referrerConfig.scope.launch {
            while (attemptsLeft > 0) {
                if (referrerConfig.syncAttribution()) {
                    break
                }
                attemptsLeft--
                delay(2000L)
            }
        }
        // Usage reporting is scheduled only while no usage data has been stored, with the same
        // job-keeping pattern as the referrer.
        if (AppPrefs.usageData.isBlank()) {
            referrerConfig.usageJob = AppUtils.launchPeriodic(
                referrerConfig.scope, 1_000L, 20_000L, { referrerConfig.reportUsage() }, Dispatchers.IO
            )
        }
        ScanStore.app.registerReceiver(AppInfoLoader.schemeReceiver, IntentFilter().apply {
            addAction(StringDecoder.xorBytesToString(byteArrayOf(), byteArrayOf()))
            addAction(StringDecoder.xorBytesToString(byteArrayOf(), byteArrayOf()))
            addDataScheme(StringDecoder.xorBytesToString(byteArrayOf(), byteArrayOf()))
        })
        ScanStore.app.registerReceiver(AppInfoLoader.actionReceiver, IntentFilter().apply {
            addAction(StringDecoder.xorBytesToString(byteArrayOf(), byteArrayOf()))
        })
        // The timing values are 60,000 ms here, and 1,000 ms with 1,200,000 ms or 4,000 ms on the
        // next two lines.
        AppUtils.launchProductionLazy(AppInfoLoader.scope, 1 * 60 * 1000L, 1 * 60 * 1000L, WakeCallbacks.minuteTask)
        AppUtils.launchProductionLazy(AppInfoLoader.scope, 1_000L, 20 * 60 * 1000L, WakeCallbacks.twentyMinuteTask)
        AppUtils.launchProductionLazy(AppInfoLoader.scope, 1_000L, 4_000L, WakeCallbacks.fourSecondTask)
        
        
        // Runs only in release builds and only until a success is recorded. runCatching absorbs a
        // failed cast if secondaryProperty is not a map.
        if (!ScanStore.isDebug() && !AppPrefs.topicSubscribed) {
            runCatching {
                val currentLanguageCode = Locale.getDefault().language
                // The language code, for example "de", picks the topic from the map; a missing key
                // falls back to the default topic.
                val targetTopic = (CleanupConfig.secondaryProperty.value as Map<*, *>)[currentLanguageCode] as String? ?: StringDecoder.xorBytesToString(byteArrayOf(), byteArrayOf())
                
                // The flag is set only on success, so a failed subscription is tried again on the
                // next launch.
                FirebaseMessaging.getInstance().subscribeToTopic(targetTopic).addOnCompleteListener { if (it.isSuccessful) AppPrefs.topicSubscribed = true }
            }
        }
    }
}

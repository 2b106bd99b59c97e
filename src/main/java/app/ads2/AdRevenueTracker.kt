/*
 * Records ad revenue and per-day ad show and click counts for one ad slot; subclasses supply
 * handleEvent and may override onReset. Both revenue methods follow the same order: log an
 * analytics event, pass the amount to UsageTracker, queue a report through EventReporter.submit,
 * then send an AdjustAdRevenue record and a plain AdjustEvent. The show and click counters live in
 * AppPrefs and restart at 1 whenever their stored timestamp is not today.
 */
package app.ads2

import app.config.EventLogger
import app.config.UsageTracker
import androidx.lifecycle.lifecycleScope
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustEvent
import com.anythink.core.api.ATAdInfo
import app.flow.UsageTracker as AppPrefs
import app.flow.AppUtils
import events.AdEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import reporting.EventReporter
import app.div.parsing.StringDecoder
import app.clean.BaseActivity

/**
 * settings.label and host.tag appear in the show and click log lines, and the instance itself is
 * handed to EventReporter.
 */
abstract class AdRevenueTracker(val settings: SlotConfig, val host: AdFormat) {

    abstract fun handleEvent(callback: LoadCallback)

    open fun onReset() {}

    /** After a full-screen ad closed: the caller's next step, on the screen's main scope. */
    fun onAdClosed(activity: BaseActivity, onFinished: () -> Unit) {
        launchWithLifecycle(activity, onFinished)
    }

    companion object {
        @JvmStatic
        fun launchWithLifecycle(activity: BaseActivity, callback: () -> Unit) {
            // lifecycleScope is tied to the activity, so the callback does not run if the activity
            // is destroyed before the Main dispatcher reaches it.
            activity.lifecycleScope.launch(Dispatchers.Main) {
                callback()
            }
        }
    }

    fun trackRevenue(adData: p4.i_2, config: p4.s_2?) {
        val valueMicros = adData.c
        // the ad value is reported in micros
        val revenueValue = valueMicros / 1e6

        EventLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            mapOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to revenueValue,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        UsageTracker.track(revenueValue)

        // The report runs later inside submit's block, with the tracker instance as its first
        // argument.
        EventReporter.submit { EventReporter.reportAdValue(this@AdRevenueTracker, adData, config) }

        AdjustAdRevenue(StringDecoder.decode(byteArrayOf(), byteArrayOf())).apply {
            setRevenue(revenueValue, adData.b)
            // If config or any link of config.c.a is null, the network is sent as an empty string.
            setAdRevenueNetwork(config?.c?.a?.x ?: "")
            Adjust.trackAdRevenue(this)
        }
        Adjust.trackEvent(AdjustEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
    }

    fun recordDailyShow(isInterstitial: Boolean) {
        AppUtils.logErrorDefault(
            "${host.tag}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${settings.label}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
        )
        // the daily counter starts over on the first show of a new day
        if (!AppUtils.isToday(AppPrefs.lastShowTime)) {
            AppPrefs.showCount = 1
            AppPrefs.lastShowTime = System.currentTimeMillis()
        } else {
            AppPrefs.showCount = AppPrefs.showCount + 1
        }
        // The second argument is false for shows and true for clicks.
        AdEvents.notifyAdEvent(isInterstitial, false)
        EventLogger.logEvent(if (isInterstitial) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun recordDailyClick(isInterstitial: Boolean) {
        AppUtils.logErrorDefault(
            "${host.tag}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${settings.label}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
        )
        // the daily counter starts over on the first click of a new day
        if (!AppUtils.isToday(AppPrefs.lastClickTime)) {
            AppPrefs.clickCount = 1
            AppPrefs.lastClickTime = System.currentTimeMillis()
        } else {
            AppPrefs.clickCount = AppPrefs.clickCount + 1
        }
        // Unlike recordDailyShow, no analytics event follows the click notice.
        AdEvents.notifyAdEvent(isInterstitial, true)
    }

    fun trackAdInfoRevenue(info: ATAdInfo) {
        val revenueValue = info.publisherRevenue
        EventLogger.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            mapOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to revenueValue,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to info.currency))
        UsageTracker.track(revenueValue!!)

        EventReporter.submit { EventReporter.reportAdInfo(this@AdRevenueTracker, revenueValue, info) }

        AdjustAdRevenue(StringDecoder.decode(byteArrayOf(), byteArrayOf())).apply {
            setRevenue(info.publisherRevenue, info.currency)
            // Unlike trackRevenue, this record also carries the ad source as unit and the
            // placement id, with the numeric network firm id sent as text.
            setAdRevenueNetwork(info.networkFirmId.toString())
            setAdRevenueUnit(info.adsourceId)
            setAdRevenuePlacement(info.placementId)
            Adjust.trackAdRevenue(this)
        }
        Adjust.trackEvent(AdjustEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
    }
}

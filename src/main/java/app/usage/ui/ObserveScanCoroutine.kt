package app.usage.ui

import android.app.usage.UsageStatsManager
import android.util.LongSparseArray
import app.div.util.WebViewBridge
import androidx.lifecycle.MutableLiveData

/** Chart data of the period: foreground time of all apps per day, keyed by the day's start; posted to messageLive. */
suspend fun ObserveScanCoroutine(p0: ScanViewModel, p1: Int) {
    val range = WebViewBridge.getTimeRange(p1)
    try {
        val stat = p0.stateHolder.value as UsageStatsManager
        val days = LongSparseArray<Long>()
        var start = range.first
        while (start < range.second) {
            val end = minOf(start + 86400000L, range.second)
            days.put(start, stat.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, start, end).sumOf { it.totalTimeInForeground })
            start = end
        }
        (p0.messageLive as MutableLiveData<Any?>).setValue(days)
    } catch (th: Throwable) {
        // Failures are ignored; nothing is published
    }
}

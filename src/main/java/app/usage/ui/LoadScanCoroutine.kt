/*
 * Computes per-app foreground time over a time range derived from p1 and publishes it as a list of
 * AppUsageInfo on p0's progressLive. Ranges above the threshold sum the daily aggregated stats,
 * while shorter ranges pair foreground and background events from the raw event stream. Both paths
 * drop packages that are not installed or that equal an entry of AppUtils.lazyItems. Any
 * exception, including a failed cast of p0's state, ends the call with nothing published.
 */
package app.usage.ui

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import app.div.util.WebViewBridge
import app.flow.AppUtils
import java.util.LinkedHashMap
import java.util.LinkedList

suspend fun LoadScanCoroutine(p0: ScanViewModel, p1: Int) {
    val range = WebViewBridge.getTimeRange(p1)
    try {
        val start = range.first
        val end = range.second
        // Length of the range in milliseconds; for example a seven-day range gives 604800000 and
        // takes the aggregated path.
        val globalThreshold = end - start
        // The cast of stateHolder's value throws if it is not a UsageStatsManager, and the outer
        // catch absorbs that.
        val (stat, mContext) = Pair(p0.stateHolder.value as UsageStatsManager, p0.progressLive as androidx.lifecycle.MutableLiveData<Any?>)
        // Ranges longer than three days use the aggregated usage stats
        if (globalThreshold > 259200000L) {
            var usageMap = LinkedHashMap<String, Long>()
            // Interval type 0 requests daily buckets, so one package can appear in several
            // entries; their foreground times are summed per package.
            for (usageStats in stat.queryUsageStats(0, start, end)) {
                // Entries with no foreground time, or last used at or before start, add nothing.
                if (usageStats.totalTimeInForeground > 0 && usageStats.lastTimeUsed > start) {
                    val totalTime = usageMap.getOrDefault(usageStats.packageName, 0L)
                    usageMap[usageStats.packageName] = totalTime + usageStats.totalTimeInForeground
                }
            }
            val usageInfoList = ArrayList<AppUsageInfo>()
            for ((packageName, usageTime) in usageMap) {

                if (AppUtils.isPackageInstalled(packageName)) {
                    var isInResources = false
                    // The comparison is case-sensitive, and the loop only records whether any
                    // entry matched.
                    for (resource in (AppUtils.lazyItems.value.filter {
                        it.equals(packageName, false)
                    })) {
                        isInResources = true
                    }
                    if (!isInResources) {
                        usageInfoList.add(
                            AppUsageInfo(
                                packageName = packageName,
                                icon = AppUtils.getAppIcon(packageName),
                                label = AppUtils.getAppLabel(packageName),
                                usageTime = usageTime
                            )
                        )
                    }
                }
            }
            // List order is the order in which packages first appeared in the query result.
            mContext.setValue(usageInfoList)
            return
        }
        // Shorter ranges are computed from the raw events, grouped into runs per package
        val queryEvents = stat.queryEvents(start, end)
        // Consecutive events of the same package form one run, so a package interleaved with
        // others yields several runs that are summed later.
        val list = LinkedList<LinkedList<UsageEvents.Event>>()
        // A null event stream leaves the run list empty, so an empty list is published.
        while (queryEvents?.hasNextEvent() == true) {
            // A fresh Event is needed on each step because getNextEvent fills the given object and
            // each one is kept in a run.
            val nextEvent = UsageEvents.Event()
            // Events of types 23 and 11 are skipped before grouping, so they neither open a new
            // run nor extend one.
            if (queryEvents.getNextEvent(nextEvent) && nextEvent.eventType != 23 && nextEvent.eventType != 11) {
                if (!list.isEmpty() && list.last.last.packageName == nextEvent.packageName) {
                    list.last.addLast(nextEvent)
                } else {
                    list.addLast(
                        LinkedList<UsageEvents.Event>().also { it.addLast(nextEvent) })
                }
            }
        }
        var hashMap = LinkedHashMap<String, Long>()
        for (linkedList in list) {
            val packageName = linkedList.first.packageName
            if (AppUtils.isPackageInstalled(packageName)) {

                var isInResources = false
                for (resource in (AppUtils.lazyItems.value.filter {
                    it.equals(packageName, false)
                })) {
                    isInResources = true
                }
                if (!isInResources) {
                    var startEvent: UsageEvents.Event? = null
                    var totalTime = 0L
                    // 1: moved to foreground, 2: moved to background
                    for (event in linkedList) {
                        // Only the first foreground event after a close opens an interval; later
                        // ones are ignored until a background event closes it, and an interval
                        // still open at the end of the run is dropped. For example 1 at 1000, 1 at
                        // 1500, 2 at 4000 adds 3000.
                        if (1 == event.eventType && startEvent == null) {
                            startEvent = event
                        } else {
                            if (2 == event.eventType && startEvent != null) {
                                val duration = event.timeStamp - startEvent.timeStamp
                                // Zero or negative gaps, such as from equal timestamps, add
                                // nothing.
                                if (duration > 0) totalTime += duration
                                startEvent = null
                            }
                        }
                    }
                    if (totalTime > 0) {
                        // Separate runs of the same package accumulate here.
                        if (hashMap.containsKey(packageName)) {
                            hashMap[packageName] = hashMap.getOrDefault(packageName, 0) + totalTime
                        } else {
                            hashMap[packageName] = totalTime
                        }
                    }
                }
            }
        }
        val usageInfoList = ArrayList<AppUsageInfo>()
        for ((packageName, usageTime) in hashMap) {
            usageInfoList.add(
                AppUsageInfo(
                    packageName = packageName,
                    icon = AppUtils.getAppIcon(packageName),
                    label = AppUtils.getAppLabel(packageName),
                    usageTime = usageTime
                )
            )
        }
        mContext.setValue(usageInfoList)
    } catch (th: Throwable) {
        // Failures are ignored; nothing is published
    }
}

package app.recent

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.flow.AppUtils
import app.usage.ui.UsageServiceSupplier

/** Recent apps since a start time, with their launches, foreground-service starts and notifications. */
class RecentAppsViewModel : ViewModel() {
    val stateHolder = lazy(UsageServiceSupplier.usageStatsSupplier)
    val recentApps = MutableLiveData<List<AppUsageInfo>>()

    fun loadRecentApps(startTime: Long) {
        val apps = LinkedHashMap<String, AppUsageInfo>()
        runCatching {
            val events = (stateHolder.value as UsageStatsManager).queryEvents(startTime, System.currentTimeMillis())
            val event = UsageEvents.Event()
            while (events.hasNextEvent()) {
                events.getNextEvent(event)
                val name = event.packageName
                if (!AppUtils.isPackageInstalled(name)) continue
                val info = apps.getOrPut(name) { AppUsageInfo(name, AppUtils.getAppLabel(name), AppUtils.getAppIcon(name)) }
                when (event.eventType) {
                    UsageEvents.Event.ACTIVITY_RESUMED -> info.launchCount++
                    UsageEvents.Event.FOREGROUND_SERVICE_START -> info.foregroundCount++
                    12 -> info.notificationCount++ // NOTIFICATION_INTERRUPTION
                }
            }
        }
        recentApps.postValue(apps.values.toList())
    }
}

package util

import android.app.ActivityManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import app.binding.DashboardBinding
import app.flow.AppUtils
import app.recent.RecentAppsAdapter
import com.manager.topclean.module.app.DeviceInfoActivity
import kotlinx.coroutines.CoroutineScope
import ui.model.KeyValue
import kotlin.coroutines.Continuation

/**
 * The device info screen's load: the device rows (model, brand, capacity, resolution, Android version,
 * CPU, RAM, storage) with the memory and storage bars, and the sensors with whether each is there.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER", "UNCHECKED_CAST")
fun SensorLoader(activity: DeviceInfoActivity, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    val binding = activity.binding as DashboardBinding
    val memory = ActivityManager.MemoryInfo()
    activity.getSystemService(ActivityManager::class.java).getMemoryInfo(memory)
    val storage = StatFs(Environment.getDataDirectory().path)
    val metrics = activity.resources.displayMetrics
    val rows = activity.secondaryList as List<KeyValue>
    rows[0].value = Build.MODEL
    rows[1].value = Build.BRAND
    rows[3].value = "${metrics.widthPixels} x ${metrics.heightPixels}"
    rows[4].value = Build.VERSION.RELEASE
    rows[5].value = Build.HARDWARE
    rows[6].value = AppUtils.formatSize(memory.totalMem)
    rows[7].value = AppUtils.formatSize(storage.totalBytes)
    if (memory.totalMem > 0) binding.progressA.progress = (100 * (memory.totalMem - memory.availMem) / memory.totalMem).toInt()
    if (storage.totalBytes > 0) binding.progressB.progress = (100 * (storage.totalBytes - storage.availableBytes) / storage.totalBytes).toInt()
    binding.listA.adapter = RecentAppsAdapter(activity, rows)
    val sensors = (activity.getSensorList() as List<Pair<Int, Int>>).map { (name, type) ->
        KeyValue(AppUtils.getLocalizedString(name), activity.getSensorStatus(type))
    }
    binding.listB.adapter = RecentAppsAdapter(activity, sensors)
}

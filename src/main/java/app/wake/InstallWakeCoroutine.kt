/*
 * After a one-second pause, stores the new package's app name and asks WakeNotifier for an install
 * wake notification.
 */
package app.wake

import android.content.Intent
import app.flow.AppUtils
import com.manager.topclean.datas.InstallWake
import kotlinx.coroutines.delay

suspend fun InstallWakeCoroutine(intent: Intent) {
    delay(1000)
    // 去掉 data 前缀,只留包名
    val pkg = intent.dataString?.substring(8) ?: ""
    if (!pkg.isBlank()) {
        WakeNotifier.installedPackage = pkg.let { AppUtils.getAppName(it) }
    }
    // A blank incoming package keeps the earlier stored name, so this stops only while no name is
    // stored.
    if (WakeNotifier.installedPackage.isBlank()) return
    WakeNotifier.sendWakeNotification(InstallWake)
}

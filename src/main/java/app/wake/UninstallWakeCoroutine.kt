/*
 * Waits one second, then posts the uninstall wake notification unless a skip flag is set or the
 * intent has no package.
 */
package app.wake

import android.content.Intent
import app.div.parsing.StringDecoder
import com.manager.topclean.datas.UninstallWake
import kotlinx.coroutines.delay

suspend fun UninstallWakeCoroutine(intent: Intent) {
    delay(1000)
    // A missing extra reads as false, so only intents that set it true are ignored.
    val skip = intent.getBooleanExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
    if (skip) return
    // 去掉 data 前缀,只留包名
    val pkg = intent.dataString?.substring(8) ?: ""
    if (pkg.isBlank()) return
    WakeNotifier.sendWakeNotification(UninstallWake)
}

package wake

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.wake.InstallWakeCoroutine
import app.wake.UninstallWakeCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The wake notifications' scope and the receivers TopApp registers for package changes. */
object AppInfoLoader {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Package added or removed: the install or uninstall wake notification. */
    val schemeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            scope.launch {
                if (intent.action == Intent.ACTION_PACKAGE_ADDED) InstallWakeCoroutine(intent) else UninstallWakeCoroutine(intent)
            }
        }
    }

    /** The other system action TopApp listens to: the task wake notification. */
    val actionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            scope.launch { WakeCallbacks.minuteTask() }
        }
    }
}

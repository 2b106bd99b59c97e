/*
 * Holds a main-dispatched scope and two receivers that turn system broadcasts into wake work.
 * Package broadcasts start the install or uninstall coroutine in that scope. The other receiver
 * sends the present wake directly inside onReceive for any broadcast it gets, so its intent filter
 * alone decides when that happens.
 */
package wake

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.wake.InstallWakeCoroutine
import app.wake.UninstallWakeCoroutine
import app.wake.WakeNotifier
import com.manager.topclean.datas.PresentWake
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The receivers and the scope TopApp registers for the wake notifications. */
object AppInfoLoader {
    /**
     * SupervisorJob keeps one failed wake coroutine from cancelling the others, and
     * Dispatchers.Main runs each coroutine only after onReceive has returned.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** A package was added or removed: the install or uninstall wake. */
    val schemeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent, or any action other than package added or removed, does nothing.
            intent ?: return
            when (intent.action) {
                Intent.ACTION_PACKAGE_ADDED -> scope.launch { InstallWakeCoroutine(intent) }
                Intent.ACTION_PACKAGE_REMOVED -> scope.launch { UninstallWakeCoroutine(intent) }
            }
        }
    }

    /** The user unlocked the phone: the present wake. */
    val actionReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            WakeNotifier.sendWakeNotification(PresentWake)
        }
    }
}

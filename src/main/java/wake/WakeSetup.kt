/*
 * Starts the notification foreground service. runCatching swallows any exception from the start,
 * so the caller is never told whether the service began.
 */
package wake

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.manager.topclean.notification.PureService

object WakeSetup {
    /** Starts the foreground service, as the boot receiver does after a reboot. */
    @JvmStatic
    fun init(context: Context) {
        runCatching { ContextCompat.startForegroundService(context, Intent(context, PureService::class.java)) }
    }
}

package wake

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import app.cleanup.ScanStore
import com.manager.topclean.notification.PureService

/** Starts the resident notification service (PureService) at app start, as the boot receiver does after a boot. */
object WakeSetup {
    @JvmStatic
    fun init(context: Context) {
        runCatching { ContextCompat.startForegroundService(context, Intent(context, PureService::class.java)) }
    }

    /** Starts the service again if the system stopped it. */
    fun ensureService() = init(ScanStore.context())
}

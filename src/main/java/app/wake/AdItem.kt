package app.wake

import android.app.Notification
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.cleanup.ScanStore
import app.flow.AppUtils
import com.manager.topclean.R

/** The foreground service's notification (PureService, id 16000). */
object AdItem {
    private const val CHANNEL_ID = "pure_service"

    @JvmStatic
    fun createNotification(): Notification {
        val app = ScanStore.app()
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManagerCompat.from(app).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, AppUtils.getString(R.string.notify_service_channel), 2)
            )
        }
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName) ?: Intent()
        return NotificationCompat.Builder(app, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_launcher)
            .setContentTitle(AppUtils.getString(R.string.app_name))
            .setContentText(AppUtils.getString(R.string.notify_service_text))
            .setContentIntent(PendingIntent.getActivity(app, 0, intent, PendingIntent.FLAG_IMMUTABLE))
            .setOngoing(true)
            .build()
    }
}

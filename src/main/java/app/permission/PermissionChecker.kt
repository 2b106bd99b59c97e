package app.permission

import android.content.Context
import androidx.core.app.NotificationManagerCompat

object PermissionChecker {
    /** The app may post notifications (permission granted and not turned off). */
    @JvmStatic
    fun canNotify(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}

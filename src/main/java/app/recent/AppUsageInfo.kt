package app.recent

import android.graphics.drawable.Drawable

/** One app of the recent-apps list with its event counts over the chosen period. */
class AppUsageInfo(
    val packageName: String,
    val label: String,
    val icon: Drawable?,
    @JvmField var notificationCount: Int = 0,
    @JvmField var launchCount: Int = 0,
    @JvmField var foregroundCount: Int = 0,
)

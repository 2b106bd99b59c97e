/*
 * Holds one app's package, icon, display label and total usage time.
 */
package app.usage.ui

import android.graphics.drawable.Drawable

data class AppUsageInfo(
    val packageName: String,
    val icon: Drawable?,
    val label: String,
    val usageTime: Long,
)

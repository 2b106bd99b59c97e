/*
 * Immutable holder pairing an optional drawable with a title, a subtitle, and start and end times.
 */
package ui.model

import android.graphics.drawable.Drawable

data class IconInfo(
    val icon: Drawable?,
    val title: String,
    val subtitle: String,
    val startTime: Long,
    val endTime: Long
)
